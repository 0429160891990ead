package com.brirolor.meiguanggong

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Process
import java.util.Stack
import kotlin.system.exitProcess

/**
 * Holds activities in the order they were added; the last element counts as the current activity.
 */
class ActivityStackManager {
    companion object {
        private var activityStack: Stack<Activity>? = null

        private var instance: ActivityStackManager? = null

        /**
         * Creates the object on first call; later calls return the same one, so the result is
         * never null once created.
         */
        fun getInstance():ActivityStackManager?{
            if (instance == null){
                synchronized(ActivityStackManager::class.java){
                    if (instance==null){
                        instance = ActivityStackManager()
                    }
                }
            }
            return instance;
        }
    }


    /**
     * Menge hinzufügen Aktivität Eintrag
     */
    fun addActivity(activity: Activity) {
        // The stack exists only after the first add; finishActivity(), finishAllActivity() and the
        // lookups use !! and throw before that.
        if (null == activityStack) {
            activityStack = Stack()
        }
        activityStack!!.add(activity)
    }

    /**
     * Kill die gegebene Aktivität
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activityStack!!.remove(activity)
            activity.finish()
        }
    }


    /**
     * Beenden Sie alle Activities
     */
    fun finishAllActivity() {
        // Every entry is finished in order, then the stack is emptied.
        val size = activityStack!!.size
        var i = 0
        while (i < size) {
            if (null != activityStack!![i]) {
                activityStack!![i].finish()
            }
            i++
        }
        activityStack!!.clear()
    }

    /**
     * Anwendungszustand beenden
     */
    fun appExit(context: Context) {
        try {
            finishAllActivity()
            // Kills the process, with exitProcess as a second stop; any exception is swallowed.
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } catch (e: Exception) {
        }
    }

    /**
     * Ermitteln der aktuellen Aktivität (die letzte Aktivität auf dem Stapel)
     */
    val currentActivity: Activity?
        get() {
            var activity: Activity? = null
            if (activityStack != null) {
                if (!activityStack!!.empty()) {
                    activity = activityStack!!.lastElement()
                }
            }
            return activity
        }

    /**
     * Beenden Sie die aktuelle Aktivität (die letzte Aktivität auf dem Stapel)
     */
    fun finishActivity() {
        // lastElement throws NoSuchElementException on an empty stack.
        val activity = activityStack!!.lastElement()
        finishActivity(activity)
    }

    /**
     * Beenden Sie die gegebene Aktivität
     */
    fun finishActivity(cls: Class<*>) {
        // über eine Kopie laufen, da finishActivity den Stapel verändert
        val allList: MutableList<Activity> = ArrayList()
        allList.addAll(activityStack!!)
        for (activity in allList) {
            // Exact class match only; subclasses are not finished.
            if (activity.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    /**
     * Bestimmen Sie, ob die gegebene Aktivität auf dem Vordergrund-Rechen ist
     */
    fun isActivityTop(cls: Class<*>): Boolean {
        val manager = UnApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the top task is read; since Android 5.0 getRunningTasks returns just the caller's
        // own tasks, and [0] throws if the list is empty.
        val name = manager.getRunningTasks(1)[0].topActivity!!.className
        return name == cls.name
    }


    /**
     * App in der Hintergrund oder in der Vordergrund
     */
    fun isInForeground(context: Context): Boolean {
        val am = UnApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val topActivity: ComponentName = am.getRunningTasks(1)[0].topActivity!!
        return topActivity.packageName == context.packageName
    }


    //in der gestapelten Aktivität nachschauen, ob eine bestimmte Aktivität gibt
    fun findSpecificActivity(cls: Class<*>): Int {
        val allList: MutableList<Activity> = ArrayList()
        allList.addAll(activityStack!!)
        for (singleton in allList){
            if(singleton.javaClass == cls){
                // Index counts from the bottom, so 0 is the first activity added; -1 means not
                // found.
                return allList.indexOf(singleton)
            }
        }
        return -1
    }
}
