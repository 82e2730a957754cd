/*
 * Hosts four tabs (picture, video, audio, file) whose fragments are swapped into one container,
 * each receiving the screen's integer "type" as a bundle argument. The type from the intent sets
 * the title and the two action buttons: 1 and 3 show backup actions, while 2 and 4 show export
 * actions, hide linearLayout1 and request an interstitial. A loading dialog is built first, then
 * the view model's file list is requested, and the dialog is dismissed when that LiveData emits.
 * Delete and export read the selection straight from whichever fragment currently sits in the
 * container.
 */
package com.brarotro.bfytb

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import app.popup.MessageActionPopup
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.LiveDataDispatchObserver
import com.dream.baselib.widget.LoadingDialog
import com.dream.baselib.widget.setMessage
import com.dream.common.adn.AdManager
import com.google.android.material.tabs.TabLayout
import com.brarotro.bfytb.databinding.ActivityMainTwoBinding
import com.dalravik.player.fragment.AudioTwoFragment
import com.dalravik.player.fragment.FileTwoFragment
import com.dalravik.player.fragment.PictureTwoFragment
import com.dalravik.player.fragment.VideoTwoFragment
import com.dalravik.player.fragment.notLayout
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import common.CommonUtils
import util.ExtractedFile

class MainTwoActivity : BaseActivity<ActivityMainTwoBinding>() {
    /**
     * Read from the "type" extra (default 0) in initView and passed to every fragment this screen
     * creates; a value outside 1 to 4 leaves the title and buttons unchanged.
     */
    @JvmField
    var type = 0
    /**
     * Must be assigned before the file-list observer fires, or its dismiss() call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: LoadingDialog

    private val viewModel by viewModels<MainViewModel>()

    /**
     * Captured once, and used by both replaceFragment and shownList, so the container lookup sees
     * the fragments that replaceFragment committed.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager

    override fun initView() {

        // Non-cancelable, transparent, centred and wrap-sized, so neither back nor a touch outside
        // closes it while loading.
        dialog = LoadingDialog(this).apply {
            setMessage("加载中...")
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            //window: 对话框的窗口对象。
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // 居中显示
                setGravity(Gravity.CENTER)
                // 设置对话框的布局参数
                setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // Starts the load whose result, observed in observeData, dismisses the dialog.
        viewModel.getFileList()

        // Replaces the message set above, through setMessage and also directly on messageView when
        // that view is non-null.
        dialog.apply {
            setMessage("备份中")
            messageView?.text = "备份中"
        }
        type = intent.getIntExtra("type",0)

        // Example: type 2 gets the export icons, hides linearLayout1 and requests the
        // interstitial_my_wx_file ad, while type 3 only gets its title and the backup icons; the
        // default 0 matches no branch.
        when(type)
        {
            1 -> {
                binding.textView4.text = "微信文件"
                showBackupButtons()
            }
            2 -> {
                binding.textView4.text = "我的备份-微信"
                showExportButtons()
                binding.linearLayout1.visibility = View.GONE
                AdManager.showHalfScreenAd("interstitial_my_wx_file", this, null)
            }
            3 -> {
                binding.textView4.text = "QQ文件"
                showBackupButtons()
            }
            4 -> {
                binding.textView4.text = "我的备份-QQ"
                showExportButtons()
                binding.linearLayout1.visibility = View.GONE
                AdManager.showHalfScreenAd("interstitial_my_qq_file", this, null)
            }
        }

        binding.imageView3.setOnClickListener {
            finish()
        }

        // The picture fragment is placed here directly, because no tab-selection callback exists
        // yet; later tab changes go through onTabSelected.
        replaceFragment(PictureTwoFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        })

    }


    override fun initOther() {

    }

    override fun initListener() {
        // Jumps back to the first tab; when another tab was selected, onTabSelected replaces the
        // container with a fresh picture fragment.
        binding.textView1.setOnClickListener {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        }
        binding.bntDelete.setOnClickListener { deleteSelected() }
        binding.bntExport.setOnClickListener {
            // Export only reports; nothing is written, the same as the local backup list.
            val selected = shownList()?.first?.filter { it.isSelect }.orEmpty()
            // When the container holds none of the four tab fragments, shownList gives null, the
            // selection is empty and the choose-files prompt is shown.
            CommonUtils.showToastOnMainThread(this, 1, if (selected.isNotEmpty()) "以导出" else "请选择需要导出的文件")
        }
    }

    override fun initData() {
        // Tabs are added as picture, video, audio, file, so positions 0 to 3 match the branches
        // below; the listener is attached only after all four exist, so the automatic selection of
        // the first added tab does not replace the fragment placed in initView.
        binding.run {
            tabLayout.newTab().apply {
                setText("图片")
            }.let {
                tabLayout.addTab(it)
            }
            tabLayout.newTab().apply {
                setText("视频")
            }.let {
                tabLayout.addTab(it)
            }
            tabLayout.newTab().apply {
                setText("音频")
            }.let {
                tabLayout.addTab(it)
            }
            tabLayout.newTab().apply {
                setText("文件")
            }.let {
                tabLayout.addTab(it)
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Each change builds a new fragment instance; FileTwoFragment alone also takes
                    // type as a constructor argument besides the bundle.
                    when(tab.position) {
                        0 -> {
                            replaceFragment(PictureTwoFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("type", type)
                                }
                            })
                        }
                        1 -> {
                            replaceFragment(VideoTwoFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("type", type)
                                }
                            })
                        }
                        2 -> {
                            replaceFragment(AudioTwoFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("type", type)
                                }
                            })
                        }
                        3 -> {
                            replaceFragment(FileTwoFragment(type).apply {
                                arguments = Bundle().apply {
                                    putInt("type", type)
                                }
                            })
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })
        }
    }


    /**
     * Hands the same MainViewModel instance to the base class.
     */
    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun observeData() {
        // Only "4" (a refresh) resets to the picture tab; the selection posts go to the fragments.
        LiveEventBus.get<Any>("toFragment").observe(this, Observer {
            // Any payload other than the string "4" is ignored here; the second observer below
            // receives the same posts.
            if (it != "4") return@Observer
            replaceFragment(PictureTwoFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            })
            // Selecting tab 0 after the replace: if another tab was showing, onTabSelected swaps
            // in yet another picture fragment; if tab 0 was already selected, only the replace
            // above takes effect.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
         })
        // Both observers on "toFragment" receive every post, including the "all_no" that
        // deleteSelected sends.
        LiveEventBus.get<Any>("toFragment").observe(this, LiveDataDispatchObserver(this, 2))


        // Dismisses the dialog on any emission, whatever the list holds.
        viewModel.get_fileList().observe(this, Observer {
            dialog.dismiss()
        })
    }

    override fun getBottomView(): View {
        return binding.bottomLayout
    }

override fun getRootView(): View {
        return binding.main
    }


    /**
     * Used for types 1 and 3; showExportButtons relabels the same two icon-and-label slots for
     * types 2 and 4.
     */
    fun showBackupButtons() {

        binding.imageView2.setImageResource(R.drawable.delete)
        binding.textView2.text = "永久删除"

        binding.imageView4.setImageResource(R.drawable.backup)
        binding.textView3.text = "备份"
    }


    fun showExportButtons() {

        binding.imageView2.setImageResource(R.drawable.wenjianjia)
        binding.textView2.text = "删除"

        binding.imageView4.setImageResource(R.drawable.export)
        binding.textView3.text = "导出"

    }

    /**
     * commit() runs the swap asynchronously, so a container lookup made right afterwards can still
     * find the previous fragment.
     */
    private fun replaceFragment(fragment: BaseFragment<*>) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainerView, fragment)
        transaction.commit()
    }

    /** The entries and the empty view of the tab now shown. */
    private fun shownList(): Pair<ArrayList<ExtractedFile>, View>? =
        when (val f = fragmentManager.findFragmentById(R.id.fragmentContainerView)) {
            is PictureTwoFragment -> f.dataList to f.binding.notLayout
            is VideoTwoFragment -> f.dataList to f.binding.notLayout
            is AudioTwoFragment -> f.dataList to f.binding.notLayout
            is FileTwoFragment -> f.dataList to f.binding.notLayout
            else -> null
        }

    /** Asks first, then drops the selected entries from the shown list and clears the selection. */
    private fun deleteSelected() {
        // Returns silently when the container holds none of the four tab fragments.
        val (list, emptyView) = shownList() ?: return
        // The selection is the isSelect flag on each ExtractedFile in the fragment's own dataList,
        // and removal later changes that same list.
        val selected = list.filter { it.isSelect }
        if (selected.isEmpty()) {
            CommonUtils.showToastOnMainThread(this, 1, "请选择需要删除的文件")
            return
        }
        val popup = MessageActionPopup(this)
        popup.showPopup(binding.bntDelete)
        // Removal waits for this callback, and selected was captured before the popup opened, so
        // entries picked afterwards stay; for example, deleting 3 selected of 3 entries empties
        // the list and makes notLayout visible.
        popup.callback = {
            list.removeAll(selected)
            LiveEventBus.get<String>("toFragment").post("all_no")
            emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
