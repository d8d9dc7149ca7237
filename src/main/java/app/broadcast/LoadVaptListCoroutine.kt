/*
 * Passes the fragment's vapt and the id to d_2.J, then posts the result to the UI thread; nothing
 * is posted if the fragment has no activity.
 */
package app.broadcast

import com.bumptech.glide.d_2
import app.dispatch3.TaskDispatcher

suspend fun loadVaptList(fragment: ScheduleFragment, vaptId: Long) {
  val list = d_2.J(
    fragment.vapt,
    vaptId
  )
  fragment.activity?.runOnUiThread(TaskDispatcher(27, fragment, list))
}
