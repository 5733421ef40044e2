/*
 * Wraps the system Vibrator and picks the vibrate call by API level; destroy cancels whatever
 * vibration is running.
 */
package com.galnovex.trip.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrateHelper(context: Context) {

    var vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * 震动milliseconds毫秒
     */
    fun vibrate(milliseconds: Long) {
        // On API 21 only, the pattern means wait then vibrate, so 200 gives a 200 ms pause before
        // a 200 ms buzz; -1 plays it once.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP) {
            val pattern = longArrayOf(milliseconds, milliseconds)
            vibrator.vibrate(pattern, -1)
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(milliseconds)
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val vibrationEffect = VibrationEffect.createOneShot(milliseconds, -1)
            vibrator.vibrate(vibrationEffect)
        }
    }

    /**
     * 震动 pattern参数是长整形数组，第一个参数是等待多久(ms)开启震动，第二个参数是震动多久（ms），第三个参数是等待多久（ms）开启震动，第四个参数是震动多久（ms）....如此反复
     * repeat若为true，则一直震动，直到调用cancel()取消，为false仅震动一次
     */
    fun vibrate(pattern: LongArray?, isRepeat: Boolean) {
        // When repeating, playback loops from index 1 of the pattern until destroy cancels it.
        vibrator.vibrate(pattern, if (isRepeat) 1 else -1)
    }

    fun destroy() {
        vibrator.cancel()
    }
}
