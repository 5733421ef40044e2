/*
 * Gives static access to app resources through a stored Application, so init must run first,
 * because most getters dereference context with !! and throw NullPointerException before it.
 */
package com.zendero.framework.library.utils

import android.app.Application
import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import java.io.InputStream

class ResourcesUtils {

    companion object {
        /**
         * 获取资源s
         */
        @JvmField
        var resources: Resources? = null
        var context: Application? = null

        /**
         * Stores the Application and caches its Resources in the public resources field, though
         * the getters read context rather than that field.
         */
        @JvmStatic
        fun init(context: Application) {
            this.context = context
            this.resources = context.resources
        }

        @JvmStatic
        fun getString(id: Int): String {
            return context!!.resources.getString(id)
        }

        @JvmStatic
        fun getStringArray(id: Int): Array<String> {
            return context!!.resources.getStringArray(id)
        }

        @JvmStatic
        fun getDrawable(id: Int): Drawable {
            // ContextCompat resolves the drawable for the current theme and API level, and a null
            // result throws from !!.
            return ContextCompat.getDrawable(context!!, id)!!
        }

        @JvmStatic
        fun getColor(id: Int): Int {
            return ContextCompat.getColor(context!!, id)
        }

        @JvmStatic
        fun getColorStateList(id: Int): ColorStateList {
            return ContextCompat.getColorStateList(context!!, id)!!
        }

        @JvmStatic
        fun getDimen(id: Int): Int {
            return context!!.resources.getDimensionPixelSize(id)
        }

        @JvmStatic
        fun inflate(id: Int): View {
            // No parent is passed, so the inflated root gets no layout params from a parent.
            return View.inflate(context, id, null)
        }

        @JvmStatic
        fun getRawStream(rawId: Int): InputStream {
            return context!!.resources.openRawResource(rawId)
        }

        /**
         * The caller must close the returned descriptor, and compressed raw resources can't be
         * opened this way.
         */
        @JvmStatic
        fun getRawFile(rawId: Int): AssetFileDescriptor? {
            return context!!.resources.openRawResourceFd(rawId)
        }

        @JvmStatic
        fun getConfiguration(): Configuration? {
            return context!!.resources.configuration
        }
    }


}
