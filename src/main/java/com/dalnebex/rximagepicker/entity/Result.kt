/*
 * Pairs a picked image's Uri with an extras Bundle, both taken from a Builder.
 */
package com.dalnebex.rximagepicker.entity

import android.net.Uri
import android.os.Bundle

/**
 * 选择（或拍摄！）的结果图片。
 * <p>
 * 可以通过`Extras`获取更多信息。
 */
class Result(builder: Builder) {

  val uri: Uri = builder.uri

  val extras: Bundle = builder.extras

  class Builder(val uri: Uri) {
    val extras = Bundle()
  }
}
