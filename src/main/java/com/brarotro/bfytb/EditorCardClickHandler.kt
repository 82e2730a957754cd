package com.brarotro.bfytb

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dream.baselib.utils.JsonUtils
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import config.DebugConfig
import common.CommonUtils
import helper.CardHelper

/**
 * clickId 0 opens AddCardActivity to edit, 1 posts "4" to toFragment and closes, and any other
 * value deletes the card.
 */
class EditorCardClickHandler(
    val editorActivity: EditorCardActivity,
    val clickId: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (clickId) {
            0 -> { // 编辑信息
                val intent = Intent(editorActivity, AddCardActivity::class.java)
                val bundle = Bundle().apply {
                    putString("itemID", editorActivity.itemID)
                    putString("mType", editorActivity.mType)
                }
                intent.putExtras(bundle)
                editorActivity.startActivity(intent)
            }
            1 -> {
                LiveEventBus
                    .get<Any>("toFragment")
                    .post("4")
                editorActivity.finish()
            }
            else -> { // 删除记录
                // mType "1" selects the toCard list; every other value, null included, uses
                // myCard.
                val isOtherCard = editorActivity.mType == "1"
                val targetKey = if (isOtherCard) "toCard" else "myCard"

                // 获取指定key的JSON字符串
                val json = AppUtils.sharedPreferences.getString(targetKey, "") ?: ""

                // 解析列表
                val list = if (json.isNotEmpty()) {
                    // Unparsable JSON counts as an empty list and is logged only in debug builds.
                    try {
                        JsonUtils.fromJsonList(json, MyBusinessCardBean::class.java)
                    } catch (e: Exception) {
                        if (DebugConfig.enabled) {
                            Logger.e(e, "解析列表失败: $targetKey")
                        }
                        emptyList<MyBusinessCardBean>()
                    }
                } else {
                    emptyList<MyBusinessCardBean>()
                }

                // 查找要删除的bean
                editorActivity.currentBean = list.find { it.uId == editorActivity.itemID }!!
                // Rebuilds the list without itemID, so every entry sharing that uId is dropped,
                // not just the first.
                editorActivity.list.clear()
                for (item in list) {
                    if (item.uId != editorActivity.itemID) {
                        editorActivity.list.add(item)
                    }
                }
                val prefKey = if (editorActivity.mType == "1") "toCard" else "myCard"
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                AppUtils.sharedPreferences.edit().apply {
                    putString(prefKey, JsonUtils.toJson(editorActivity.list))
                    if (!isOtherCard) CardHelper.keepSelection(this, list.indexOf(editorActivity.currentBean))
                    apply()
                }
                CommonUtils.showToastOnMainThread(editorActivity, 0, "删除成功")
                // Posts the same "4" event as clickId 1, after the shorter list is saved.
                LiveEventBus.get<Any>("toFragment").post("4")
                editorActivity.finish()
            }
        }
    }
}
