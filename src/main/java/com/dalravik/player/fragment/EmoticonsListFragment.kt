/*
 * Shows the emoticon packages of one category: initData reads the required "typeId" argument and
 * observes the shared view model's list for it, and the adapter's view-all callback lands in
 * onResponse, which opens MoreActivity with the tapped package.
 */
package com.dalravik.player.fragment

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.TargetCallback
import com.brarotro.bfytb.MoreActivity
import com.brarotro.bfytb.R
import com.brarotro.bfytb.adapter.EmoBigAdapter
import com.brarotro.bfytb.bean.Packages
import com.brarotro.bfytb.databinding.FragmentEmoticonsListBinding
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.dream.baselib.base.BaseFragment

/** The packages of one category ("typeId"); "view all" opens [MoreActivity]. */
class EmoticonsListFragment : BaseFragment<FragmentEmoticonsListBinding>(), EmoBigAdapter.OnViewAllListener {
    private val mainViewModel: MainViewModel by activityViewModels()

    val emoBigAdapter = EmoBigAdapter(R.layout.item_emo_big)

    override fun initView() {
        // requireActivity throws if the fragment is not attached, so this only works from view
        // set-up onward.
        emoBigAdapter.activity = requireActivity()
        binding.emoticonsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.emoticonsRecyclerView.adapter = emoBigAdapter
    }

    override fun initData() {
        // requireArguments throws IllegalStateException when no arguments were set, and a missing
        // "typeId" reads as 0.
        mainViewModel.getEmoList(requireArguments().getInt("typeId"))
            .observe(viewLifecycleOwner) { it?.let(TargetCallback(this, 12)) }
    }

    override fun onResponse(type: String, item: Packages) {
        val intent = Intent(requireActivity(), MoreActivity::class.java)
        // The prefix is read from the adapter at tap time, so it is whatever the adapter holds
        // then.
        intent.putExtra("prefix", emoBigAdapter.prefix)
        intent.putExtra("name", item.name)
        // The package goes in as an extra, so Packages must be Serializable or Parcelable for this
        // putExtra to compile.
        intent.putExtra("more_list", item)
        startActivity(intent)
    }
}
