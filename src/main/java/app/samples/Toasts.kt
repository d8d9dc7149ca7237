package app.samples

import android.content.Context
import com.bumptech.glide.c_2

/** Shows [message] as a short toast (the trial screens' failure messages). */
fun Context.showToast(message: String?) = c_2.G0(this, message)
