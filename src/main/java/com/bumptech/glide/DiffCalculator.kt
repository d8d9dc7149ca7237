package com.bumptech.glide

import androidx.recyclerview.widget.DiffUtil

/** DiffUtil.calculateDiff under another name: see c_2. */
object DiffCalculator {
    @JvmStatic fun calculateDiff(callback: DiffUtil.Callback): DiffUtil.DiffResult = c_2.r(callback)
}
