/*
 * Wraps a ViewPager2 so that the pager and an enclosing scrolling parent share drag gestures.
 * onFinishInflate finds the pager among the direct children and fails if there is none, so touch
 * handling can assume it exists. On each gesture, onInterceptTouchEvent records the touch-down
 * point, then on every move compares the distance from it on both axes. It asks the parent not to
 * intercept while a drag along the pager's axis can still change pages. It releases the gesture
 * when the drag runs across the pager's axis or past the first or last page. The container itself
 * never claims the gesture: it only changes the parent's permission and returns the superclass
 * result.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2Container @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Always true, so ACTION_DOWN passes false to requestDisallowInterceptTouchEvent and the
     * parent may intercept until a move decides otherwise.
     */
    private val disallowInterceptOnDown = true

    var viewPager: ViewPager2? = null

    /**
     * Only direct children are scanned, and the first ViewPager2 found is used. A pager nested
     * deeper is not found and triggers the exception.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        //获取根布局下的ViewPager2
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        // ViewPager2Container 根布局下必须包含ViewPager2
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }
    /**
     * Set only on ACTION_DOWN, so every move offset is measured from where the gesture began, not
     * from the previous move.
     */
    private var lastX = 0
    private var lastY = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 一、关闭了ViewPager2滑动功能
        // 二、ViewPager2没有设置Adapter
        // 三、ViewPager2最多只有一个Item
        // 上述三点任意一点发生，都将直接事件分发给父类；
        // 不会再执行后面任何代码
        if (!viewPager!!.isUserInputEnabled ||
                viewPager?.adapter == null ||
                viewPager?.adapter!!.itemCount <= 1) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            //手指按下
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x.toInt()
                lastY = ev.y.toInt()
                // disallowInterceptOnDown 默认为true
                // 初始默认情况下不阻断父容器拦截滑动事件
                // 不过，在后面会根据情况进行动态修改
                parent.requestDisallowInterceptTouchEvent(!disallowInterceptOnDown)
            }

            //手指滑动
            MotionEvent.ACTION_MOVE -> {
                // Example: down at (100, 100), move to (140, 110) gives offsetX 40 and offsetY 10,
                // so the drag counts as horizontal.
                val currentX = ev.x.toInt()
                val currentY = ev.y.toInt()
                // 水平方向偏移值
                val offsetX = abs(currentX - lastX)
                // 垂直方向偏移值
                val offsetY = abs(currentY - lastY)
                // 情况一：ViewPager2是纵向滑动
                if (viewPager!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    // 此时必须保证ViewPager2已经设置了Adapter
                    if (viewPager?.adapter != null) {
                        val currentItem = viewPager?.currentItem    // 当前索引
                        val totalItem = viewPager?.adapter!!.itemCount // 索引总数
                        // offsetY>offsetX表示滑动是以垂直方向为主
                        if (offsetY > offsetX) {
                            if (currentItem == 0 && currentY - lastY > 0) {
                                // 当前处于首页，并且手指向下滑动，交给父容器拦截
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                // 当前是尾页，并且手指向上滑动时交给父容器拦截，否则阻止父容器拦截
                                parent.requestDisallowInterceptTouchEvent(
                                    !(currentItem == totalItem - 1 &&
                                            currentY - lastY < 0)
                                )
                            }
                        } else if (offsetX > offsetY) {
                            // 滑动以水平方向为主，交给父容器拦截
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                } else if (viewPager!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // 情况二：ViewPager2是水平滑动
                    if (viewPager?.adapter != null) {
                        // offsetX>offsetY表示滑动是以水平方向为主
                        if (offsetX > offsetY) {
                            val currentItem = viewPager?.currentItem    // 当前索引
                            val totalItem = viewPager?.adapter!!.itemCount    // 索引总数
                            // Example with three items: on item 2, down at x=200 and move to x=150
                            // gives a difference of -50 on the last page, so false is passed and
                            // the parent takes the swipe. The same move on item 1 passes true and
                            // keeps the swipe in the pager.
                            if (currentItem == 0 && currentX - lastX > 0) {
                                // 当前处于首页，并且手指向右滑动，交给父容器拦截
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                // 当前是尾页，并且手指向左滑动时交给父容器拦截，否则阻止父容器拦截
                                parent.requestDisallowInterceptTouchEvent(
                                    !(currentItem == totalItem - 1 &&
                                            currentX - lastX < 0)
                                )
                            }
                        } else if (offsetY > offsetX) {
                            // 滑动以垂直方向为主，交给父容器拦截
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            // 手指抬起或事件取消
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Restores the parent's right to intercept so the next gesture starts from the
                // default.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The superclass result is returned in every branch, so this override only changes the
        // parent's permission and never makes the container take the gesture itself.
        return super.onInterceptTouchEvent(ev)
    }
}
