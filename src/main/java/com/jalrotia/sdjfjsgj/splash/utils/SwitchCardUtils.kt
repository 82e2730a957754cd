/*
 * Shows a bottom sheet that lists business cards saved as JSON under the "myCard" preference, with
 * a close control and a new-card control. When the popup is created, onCreate builds a CardAdapter
 * and fills it from the parsed list. It marks the entry whose index is stored under "card_counts".
 * It then wires item clicks and a "toFragment" event-bus observer to that same adapter. mContext
 * is read only inside onCreate, so callers must assign it before the popup is shown.
 */
package com.jalrotia.sdjfjsgj.splash.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarotro.bfytb.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.dream.baselib.utils.LiveDataDispatchObserver
import com.brarotro.bfytb.adapter.CardAdapter
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.logger.Logger
import com.jalrotia.sdjfjsgj.R
import config.DebugConfig
import helper.CardHelper
import kotlin.jvm.internal.Ref
import popup.CardItemClickListener
import popup.SwitchCardClickHandler
import popup.SwitchCardItemListener
import click.ViewClickUtils

class SwitchCardUtils(context: Context) : BottomPopupView(context) {

    var mContext: Activity? = null

    public override fun onCreate() {
        // Both dismiss paths are turned off, so back presses and outside taps leave the sheet
        // open.
        popupInfo.dismissOnBackPressed = false
        popupInfo.dismissOnTouchOutside = false

        val cardList = findViewById<RecyclerView>(R.id.cardList)
        val closePop = findViewById<ImageView>(R.id.closePop)
        val newCard = findViewById<LinearLayout>(R.id.newCard)

        val adapter = CardAdapter(R.layout.item_my_card)
        adapter.mContext = mContext
        // The helper wraps the same adapter instance it is attached to.
        adapter.cardHelper = CardHelper(adapter)

        cardList.layoutManager = LinearLayoutManager(mContext)

        // One handler class serves both controls; the integer tells it which one was clicked: 0
        // for the close icon, 1 for the new-card row.
        ViewClickUtils.setOnClick(closePop!!, SwitchCardClickHandler(this, 0))
        ViewClickUtils.setOnClick(newCard!!, SwitchCardClickHandler(this, 1))

        cardList.adapter = adapter
        val list = AppUtils.sharedPreferences.getString("myCard", "") ?: ""

        // An empty string or unparseable JSON yields an empty list, so setList always gets a
        // non-null list. Parse errors are logged only when debugging is enabled.
        val myList = if (list.isNotEmpty()) {
            try {
                JsonUtils.parseList(list, MyBusinessCardBean::class.java)
            } catch (e: Exception) {
                if (DebugConfig.enabled) {
                    Logger.e(e, "解析列表失败: myCard")
                }
                emptyList<MyBusinessCardBean>()
            }
        } else {
            emptyList<MyBusinessCardBean>()
        }
        adapter.setList(myList)
        // The index is stored as a string: "2" becomes 2, while a missing key or a value like "x"
        // falls back to 0.
        adapter.selectedPosition = (AppUtils.sharedPreferences.getString("card_counts", "0") ?: "0").toIntOrNull() ?: 0
        adapter.setOnItemClickListener(SwitchCardItemListener(this, adapter))

        // The adapter goes into a Ref holder that is handed to the observer along with dispatch
        // code 9. observeForever keeps the observer registered without any lifecycle owner.
        val adapterRef = Ref.ObjectRef<CardAdapter>()
        adapterRef.element = adapter
        LiveEventBus.get<Any>("toFragment").observeForever(LiveDataDispatchObserver(adapterRef, 9))
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.common_switch_card_pop
    }

    public override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    public override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    /**
     * Reading this before setOnItemClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClickListener: CardItemClickListener
    fun setOnItemClickListener(onItemClickListener: CardItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    companion object {

        const val defaultCode: Int = 0
    }
}
