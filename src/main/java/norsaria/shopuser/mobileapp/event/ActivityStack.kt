/*
 * Keeps an ordered list of open BaseBindingActivity instances so they can be looked up or finished
 * together. SplashActivity, IntroActivity and PermissionCheck are never tracked, and adding one of
 * them empties the list. clearActivity sets the clearing flag and finishes every tracked activity.
 * While the flag is set, adds and removes are ignored and changeActivity finishes the incoming
 * activity. Only adding one of those three activities resets the flag.
 */
package norsaria.shopuser.mobileapp.event

import javax.inject.Inject
import javax.inject.Singleton

import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.intro.IntroActivity
import norsaria.shopuser.mobileapp.ui.permission.PermissionCheck
import norsaria.shopuser.mobileapp.ui.splash.SplashActivity

@Singleton
class ActivityStack @Inject constructor() : ActivityStackService {

    /**
     * 액티비티 스택
     */
    private val activities = ArrayList<BaseBindingActivity<*>>()

    /**
     * 액티비티 클리어중인지.
     */
    private var clearing = false

    /**
     * ActivityStackService에 activity를 추가한다.
     */
    override fun addActivity(activity: BaseBindingActivity<*>) {

        if((activity is SplashActivity) || (activity is IntroActivity) || (activity is PermissionCheck)) {
            clearing = false
            activities.clear()
        }
        else if (!clearing) {

            // The check is by equality, so the same activity registered twice stays a single
            // entry.
            if (!activities.any { it == activity }) {
                synchronized(activities) {
                    activities.add(activity)
                }
            }
        }
    }

    /**
     * oldName에 해당하는 activity를 새 activity로 교체한다.
     */
    override fun changeActivity(oldName: String?, activity: BaseBindingActivity<*>) {

        // While clearing, the incoming activity is finished instead of tracked, so it cannot
        // outlive the clear.
        if (clearing) {
            activity.finish()
        }
        else if((activity is SplashActivity) || (activity is IntroActivity) || (activity is PermissionCheck)) {
        }
        else {
            // Tracked activities are matched by their toString() against oldName. With no match,
            // or a null oldName, the new activity is only appended.
            val oldItem = activities.firstOrNull { it.toString() == oldName }
            if (oldItem != null) {
                activities.remove(oldItem)
            }
            activities.add(activity)
        }
    }

    /**
     * ActivityStackService 초기화.
     */
    override fun clear() {

        synchronized(activities) {
            activities.clear()
        }
    }

    /**
     * ActivityStackService에 등록된 모든 activity를 종료한다.
     */
    override fun clearActivity() {

        // The flag is set before finishing so that activities closing during the clear are neither
        // added nor removed.
        clearing = true

        synchronized(activities) {
            if (activities.isNotEmpty()) {

                for (item in activities) {
                    item.run {
                        if(!isFinishing) {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * 마지막 액티비티를 반환.
     */
    override fun lastActivity(): BaseBindingActivity<*>? {

        // Returns null on an empty list, otherwise the most recently added or swapped-in activity.
        return if(activities.size > 0) {
            activities.last()
        } else null
    }

    /**
     * ActivityStackService에서 activity를 제거한다.
     * @param activity 제거할 액티비티.
     */
    override fun removeActivity(activity: BaseBindingActivity<*>) {

        // Removals are skipped while clearing, so the list stays as it is until one of the three
        // entry activities clears it.
        if((activity is SplashActivity) || (activity is IntroActivity) || (activity is PermissionCheck)) {
        }
        else if (!clearing) {

            synchronized(activities) {
                activities.remove(activity)
            }
        }
    }
}
