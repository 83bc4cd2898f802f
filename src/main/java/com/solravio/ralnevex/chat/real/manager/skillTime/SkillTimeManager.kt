/*
 * Shared holder that, on a process switch, stores the remaining time and the wall-clock moment of
 * the switch; clear zeroes both, and nothing here reads them.
 */
package com.solravio.ralnevex.chat.real.manager.skillTime

class SkillTimeManager {  //切换进程计时管理器

    var onPauseLastTime: Int = 0  //切换进程时的剩余时间
    var onPauseTime: Long = 0L  //切换进程的时间戳

    companion object {
        private var instance: SkillTimeManager? = null
        @JvmStatic
        fun get(): SkillTimeManager {
            if (instance == null) {
                synchronized(SkillTimeManager::class.java) {
                    if (instance == null) instance = SkillTimeManager()
                }
            }
            return instance!!
        }
    }

    fun clear(){
        onPauseTime = 0
        onPauseLastTime = 0
    }

    fun doOnPause(lastTime: Int){
        // Milliseconds since the epoch, so subtracting it from a later currentTimeMillis gives the
        // time spent away.
        onPauseTime = System.currentTimeMillis()
        onPauseLastTime = lastTime
    }
}
