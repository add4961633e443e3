package com.tortera.aismapp.function.me

import com.tortera.aismapp.view.dialog.CertificationHintDialog

/**
 * The certification hint's confirm button opens the certification screen from this fragment.
 */
class MeFragmentInitDataObserverCallback(val fragment: MeFragment?) : CertificationHintDialog.OnClickListener
