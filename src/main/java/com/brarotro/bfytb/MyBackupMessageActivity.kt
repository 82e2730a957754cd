/*
 * Lists backed-up chat records and offers a multi-select mode for deleting several records or
 * exporting one of them. selectedIds is read from the adapter on each access, and the buttons and
 * the row listener all work through it. The view model drives the screen through two observed
 * results, the chat list and the delete outcome. After a successful delete the list is requested
 * again and arrives through the first observer. exportDialog serves as the progress dialog for
 * both delete and export.
 */
package com.brarotro.bfytb

import android.os.Environment
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import click.setOnClick
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.adapter.ChatMagessAdapter
import com.brarotro.bfytb.bean.ChatMagessBean
import com.brarotro.bfytb.bean.DeleteChatBean
import com.brarotro.bfytb.databinding.ActivityMyBackupMessageBinding
import com.brarotro.bfytb.dialog.IdentifyPopupThreeDialog
import com.brarotro.bfytb.viewmodle.MainViewModel
import storage.MediaHelper as FileSaver
import app.ads.bridge.CallbackRouter
import common.CommonUtils

class MyBackupMessageActivity : BaseActivity<ActivityMyBackupMessageBinding>() {

    private var isJumpAdPage = false

    var exportDialog: IdentifyPopupThreeDialog? = null
    /**
     * Throws if read before init has created exportDialog.
     */
    val dialog2: IdentifyPopupThreeDialog get() = exportDialog!!

    lateinit var chatMagessAdapter: ChatMagessAdapter

    override val mainViewModel: MainViewModel by viewModels()
    @get:JvmName("mainViewModelAlias")
    val viewModel get() = mainViewModel

    /** Select-all state of the edit-mode handlers. */
    var allSelected = false

    val selectedIds: ArrayList<Int> get() = chatMagessAdapter.selectedIds

    override fun init() {
        chatMagessAdapter = ChatMagessAdapter()
        binding.apply {

            // 在Activity或Fragment中初始化
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@MyBackupMessageActivity)
                adapter = chatMagessAdapter
            }
        }

        // exportDialog stays null until this line runs, and the ?. calls elsewhere skip the dialog
        // in that case.
        exportDialog = IdentifyPopupThreeDialog(this@MyBackupMessageActivity)

        exportDialog?.message = "正在导出，请不要退出..."

        mainViewModel.getChatList()
    }

    override fun onShowAd() {
        AdManager.showHalfScreenAd("interstitial_magess_record", this, null)
    }

    override fun initData() {
        // Each non-empty emission passes its rows to addItems. The delete observer calls
        // updateData with an empty list right after it requests the refetch.
        mainViewModel.get_chatList().observe(this@MyBackupMessageActivity) { bean -> val data = bean?.list
            binding.apply {
                // A null bean, a null list and an empty list all show the empty layout and leave
                // the adapter untouched.
                if (data == null || data.isEmpty()) {
                    emptyLayout.visibility = View.VISIBLE
                } else {
                    Log.d("数据","${data}")
                    emptyLayout.visibility = View.GONE
                    chatMagessAdapter.addItems(data)
                    // Sets the rows to this list, shows 批量管理; a tapped row opens the record with the list's prefix.
                    ChatListActionHandler(this@MyBackupMessageActivity, 0)(bean)

                    // The edit bars hide only when every row is selected. With 3 rows and 3
                    // selected ids they hide. With 3 rows and 1 selected id the bottom bar shows
                    // and the label resets to 全选, but the selection itself is not cleared.
                    if (data.size == selectedIds.size) {
                        listHeaderLayout.visibility = View.GONE
                        bottomLayout.visibility = View.GONE
                        mListView.visibility = View.GONE

                    }else {
                        bottomLayout.visibility = View.VISIBLE
                        allLabel.text = "全选"
                        allSelect.setImageResource(R.drawable.checkbox_unchecked)

                    }
                }
            }
        }


        mainViewModel.get_deleteIsChat().observe(this@MyBackupMessageActivity){ data->
            binding.apply {
                // Only the exact string "true" counts as success. On success the selection is
                // cleared, the bars and list view show again, the list is requested again and the
                // adapter is emptied. Any other value only dismisses the dialog and shows the
                // empty layout.
                if (data =="true") {

                    exportDialog?.dismiss()
                    selectedIds.clear()

                    allLabel.text ="全选"
                    allSelect.setImageResource(R.drawable.checkbox_unchecked)
                    mainViewModel.getChatList()

                    listHeaderLayout.visibility = View.VISIBLE
                    bottomLayout.visibility = View.VISIBLE

                    chatMagessAdapter.updateData(arrayListOf())

                    mListView.visibility  = View.VISIBLE
                }else{
                    exportDialog?.dismiss()
                    emptyLayout.visibility = View.VISIBLE
                }
            }


        }
    }

    override fun getBottomView(): View {
        return binding.bottomLayout
    }

    override fun getRootView(): View {
        return binding.main
    }

    override fun initListener() {
        binding.apply {

            bntBack.setOnClick {action->

                finish()

            }


            bntPiliang.setOnClick {action->
                this@MyBackupMessageActivity?.run {
                    listHeaderLayout.visibility = View.VISIBLE
                    bottomLayout.visibility = View.VISIBLE
                    mListView.visibility  = View.VISIBLE

                    chatMagessAdapter.enableMultiSelectMode()
                }
            }


            // Leaves multi-select mode and hides the header and mListView, while the bottom bar
            // stays visible.
            bntCanls.setOnClick {action->
                this@MyBackupMessageActivity?.run {
                    chatMagessAdapter.exitMultiSelectMode()
                    resetSelectionState()
                    mListView.visibility  = View.GONE
                    listHeaderLayout.visibility = View.GONE
                }
            }


            bntAll.setOnClick {action->
                this@MyBackupMessageActivity?.apply {
                    // The label text decides the direction. 全选 selects every row, and any other
                    // text (全不选 or 已选中(n)) clears the selection.
                    if (allLabel.text == "全选") {
                        chatMagessAdapter.selectAll()

                        allLabel.text = "全不选"

                        // selectedIds is cleared and refilled from chatBeans, so rows with ids 4,
                        // 7 and 9 leave it as [4, 7, 9] no matter what selectAll put there.
                        selectedIds.clear()
                        chatMagessAdapter.chatBeans.forEach { bean ->

                            Log.d("点击了全选v","${bean}")
                            selectedIds.add(
                                bean.id.toInt()
                            )
                            allSelect.setImageResource(R.drawable.checkbox_checked)
                        }
                    } else {
                        allLabel.text = "全选"
                        allSelect.setImageResource(R.drawable.checkbox_unchecked)
                        chatMagessAdapter.clearSelection()
                    }

                    // The listener is only installed here, and each press replaces it. Single-row
                    // taps reach selectedIds (the adapter's selectedIds) through the adapter either way.
                    chatMagessAdapter.itemClickListener = object : ChatMagessAdapter.OnItemClickListener{
                        override fun onItemClick(item: ChatMagessBean, isChecked: Boolean) {
                            if (isChecked) {
                                selectedIds.add(item.id.toInt())
                            }else{
                                selectedIds.remove(item.id.toInt())
                            }
                            // With 2 rows ticked the label reads 已选中(2). Dropping back to 0
                            // restores 全选 and the unchecked box.
                            if (selectedIds.size == 0){
                                allLabel.text ="全选"
                                allSelect.setImageResource(R.drawable.checkbox_unchecked)
                            }else {
                                allLabel.text = "已选中(${selectedIds.size})"
                            }
                        }
                    }
                }
            }


            bntDelete.setOnClick {action->

                this@MyBackupMessageActivity.apply {
                    exportDialog?.show()
                    // Sends the current selection in one request, even when it is empty. The
                    // outcome arrives through the get_deleteIsChat observer.
                    mainViewModel.deleteChat(DeleteChatBean(selectedIds))

                }

            }

            bntDaochu.setOnClick {action->

                this@MyBackupMessageActivity?.apply {
                    // Export needs exactly one selected id. first throws NoSuchElementException if
                    // no row has that id, and zero or several selected ids only show the toast.
                    if (selectedIds.size ==1) {
                        val item = chatMagessAdapter.chatBeans.first { it.id.toInt() == selectedIds[0] }
                        exportDialog?.show()
                        FileSaver.saveTextFile(
                            this@MyBackupMessageActivity,
                            item.content,
                            item.contact,
                            Environment.DIRECTORY_DOCUMENTS,
                            callback = CallbackRouter(18, this@MyBackupMessageActivity, item)
                        )


                    }else{
                        CommonUtils.showToastOnMainThread(this@MyBackupMessageActivity, 0, "只能导出一条数据")
                    }
                }

            }
        }
    }

    override fun initTitle() {

    }
}
