package com.tortera.aismapp.function.me.setting

import com.tortera.aismapp.function.me.adapter.CommonSelectAdapter

/**
 * Feedback type selection; the selected type lives in the activity's commonSelectAdapter.
 */
class FeedbackTypeSelectListener(val activity: FeedbackActivity) : CommonSelectAdapter.OnUpdateSelectListener
