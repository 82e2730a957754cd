/*
 * Plays one audio row in a bottom popup. showAtLocation builds the view, starts a MediaPlayer on
 * the row's MediaStore audio URI, wires the toggle and close buttons, and ties the player's
 * release to the popup's dismissal. Each call makes its own player, so each popup owns one player.
 */
package com.dalravik.player.fragment

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.brarotro.bfytb.R
import com.brarotro.bfytb.utils.FileScanners.FileInfo

/** Plays one audio row from MediaStore at the bottom of the screen; closing it releases the player. */
class PlayPopupWindow(private val context: Context) {

    /**
     * The context passed here, not the constructor's, is used for inflating, playback and the
     * anchor; it must be an Activity or the cast at the end throws.
     */
    fun showAtLocation(context: Context, info: FileInfo, yOffset: Int) {
        val root = LayoutInflater.from(context).inflate(R.layout.popup_play, null)
        val toggle = root.findViewById<TextView>(R.id.playToggle)
        root.findViewById<TextView>(R.id.playName).text = info.name
        val player = MediaPlayer()
        try {
            player.setDataSource(context, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, info.id))
            // prepare is synchronous, so the calling thread waits until the source is ready.
            player.prepare()
            player.start()
        } catch (e: Exception) {
            // Any failure in setting up playback only changes the label; the popup still opens.
            toggle.text = "无法播放"
        }
        toggle.setOnClickListener {
            if (player.isPlaying) player.pause() else player.start()
            // The label is chosen after the toggle, from the new playing state.
            toggle.text = if (player.isPlaying) "暂停" else "播放"
        }
        // Focusable, so the back key closes the popup too.
        val popup = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        root.findViewById<View>(R.id.playClose).setOnClickListener { popup.dismiss() }
        // Release runs on dismiss, whichever way the popup is closed.
        popup.setOnDismissListener { player.release() }
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Anchored to the window's decor view at the bottom; yOffset lifts it above the bottom
        // edge.
        popup.showAtLocation((context as Activity).window.decorView, Gravity.BOTTOM, 0, yOffset)
    }
}
