/*
 * Acts as one function object whose index picks a UI callback to run against the captured target:
 * finishing an activity after notifying fragments, filtering download results into one of four
 * media list fragments, building emoticon tabs, filling an emoticon adapter, setting a LiveData
 * value, or inflating a view binding by reflection. The four list branches share one sequence:
 * launch a before-load coroutine, clear the fragment's dataList, keep only results whose path
 * passes the check against targetPath, launch a coroutine with those matches, refresh the adapter
 * and the empty-state view from dataList, then launch an after-load coroutine. Every branch reads
 * or writes state owned by the target, and most touch its views, so they belong on the thread that
 * owns those views.
 */
package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dream.baselib.network.upload.DownloadResult
import com.google.android.material.tabs.TabLayoutMediator
import com.brarotro.bfytb.MoreActivity
import com.brarotro.bfytb.SearchActivity
import com.brarotro.bfytb.bean.EmoBean
import com.brarotro.bfytb.bean.TopTypeBean
import com.brarotro.bfytb.databinding.FragmentAudioBinding
import com.brarotro.bfytb.databinding.FragmentEmoticonsBinding
import com.brarotro.bfytb.databinding.FragmentFileBinding
import com.brarotro.bfytb.databinding.FragmentPictureBinding
import com.brarotro.bfytb.databinding.FragmentVideoBinding
import com.brarotro.bfytb.viewmodle.MainViewModel
import app.listener.CallbackDispatcher
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalravik.player.fragment.AudioTwoAfterLoadCoroutine
import com.dalravik.player.fragment.AudioTwoBeforeLoadCoroutine
import com.dalravik.player.fragment.AudioTwoFragment
import com.dalravik.player.fragment.AudioTwoMatchedResultsCoroutine
import com.dalravik.player.fragment.EmoticonsFragment
import com.dalravik.player.fragment.EmoticonsListFragment
import com.dalravik.player.fragment.FileTwoAfterLoadCoroutine
import com.dalravik.player.fragment.FileTwoBeforeLoadCoroutine
import com.dalravik.player.fragment.FileTwoFragment
import com.dalravik.player.fragment.FileTwoMatchedResultsCoroutine
import com.dalravik.player.fragment.PictureTwoAfterLoadCoroutine
import com.dalravik.player.fragment.PictureTwoBeforeLoadCoroutine
import com.dalravik.player.fragment.PictureTwoFragment
import com.dalravik.player.fragment.PictureTwoMatchedResultsCoroutine
import com.dalravik.player.fragment.VideoTwoAfterLoadCoroutine
import com.dalravik.player.fragment.VideoTwoBeforeLoadCoroutine
import com.dalravik.player.fragment.VideoTwoFragment
import com.dalravik.player.fragment.VideoTwoMatchedResultsCoroutine
import com.dalravik.player.fragment.TwoLoadLauncher
import com.dalravik.player.fragment.notLayout

/**
 * Runs one of several small callbacks, chosen by [index], against the captured object.
 */
class TargetCallback(
    @JvmField val target: Any?,
    @JvmField val index: Int
) : (Any?) -> Any? {
    /**
     * Every branch casts both the captured object and the argument to the types it expects. A
     * pairing that does not match its index throws ClassCastException, and a null argument throws
     * NullPointerException in branches that cast to a non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Only values 8 to 16 and 18 have their own branch; any other value gives Unit.
        return when (index) {
            // Because the post comes first, a target that is not a MoreActivity still delivers the
            // event before the cast throws ClassCastException.
            8 -> {
                // The "4" event is posted before finish() is called, so the post happens while the
                // activity is still active.
                LiveEventBus.get<String>("toFragment").post("4")
                (target as MoreActivity).finish()
                Unit
            }
            // Same steps as branch 8 for SearchActivity: one post to the "toFragment" channel,
            // then finish, and a mismatched target fails only after the post has gone out.
            9 -> {
                LiveEventBus.get<String>("toFragment").post("4")
                (target as SearchActivity).finish()
                Unit
            }
            // Handles a batch of download results for AudioTwoFragment. Example: 4 results of
            // which 1 passes the path check launch the before-load, matched-results and after-load
            // coroutines, in that order.
            10 -> {
                // The argument must be a List, and every element must be a DownloadResult. A null
                // or other-typed element throws inside the loop.
                val list = arg as List<*>
                val fragment = target as AudioTwoFragment
                // Launched from the fragment's lifecycleScope, so it is cancelled together with
                // that scope.
                TwoLoadLauncher.launch(
                    fragment.lifecycleScope, null, null,
                    AudioTwoBeforeLoadCoroutine(fragment, null), 3)
                // dataList is emptied before the new results are filtered. Results from an earlier
                // call never carry over.
                fragment.dataList.clear()
                // A new list collects the matches, so the coroutine gets a list of its own that
                // later additions to or removals from the input list do not change.
                val list1 = ArrayList<DownloadResult>()
                for (item in list) {
                    // The cast comes before the path check, so one element of another type stops
                    // the branch midway: the before-load coroutine is already launched and
                    // dataList already cleared, but no matched-results or after-load coroutine
                    // starts.
                    val result = item as DownloadResult
                    // Only results whose filePath passes this check against targetPath are kept.
                    // For example, 5 results with 2 passing leaves list1 with 2 entries.
                    if (TwoLoadLauncher.contains(result.filePath, fragment.targetPath)) {
                        list1.add(result)
                    }
                }
                // With an empty input list, or no passing results, this coroutine is not launched.
                if (list1.size > 0) {
                    // The matches reach only this coroutine, as list1; nothing in this branch adds
                    // them to dataList directly.
                    TwoLoadLauncher.launch(
                        fragment.lifecycleScope, null, null,
                        AudioTwoMatchedResultsCoroutine(list1, fragment, null), 3)
                }
                val list2 = fragment.dataList
                // dataList is read as it stands at this point, right after the launch above.
                if (list2.size > 0) {
                    // The adapter is fetched through the fragment on each call, so this branch
                    // keeps no adapter reference between calls.
                    val adapter1 = fragment.getAudioAdapter()
                    // The adapter receives the fragment's own list instance, not a copy.
                    adapter1.mList = list2
                    // notifyDataSetChanged comes after mList is replaced, so the rows are rebound
                    // against the new list rather than the old one.
                    adapter1.notifyDataSetChanged()
                    // binding!! throws NullPointerException when binding is null. The empty-state
                    // layout is hidden whenever there is at least one entry and shown otherwise.
                    val view = (fragment.binding!! as FragmentAudioBinding).notLayout
                    // Example: a dataList of 3 entries hides notLayout and an empty one shows it,
                    // so the empty-state view always follows the size read into list2.
                    view.visibility = View.GONE
                } else {
                    val view = (fragment.binding!! as FragmentAudioBinding).notLayout
                    view.visibility = View.VISIBLE
                }
                // Launched on every call, whether or not any result matched.
                TwoLoadLauncher.launch(
                    fragment.lifecycleScope, null, null,
                    AudioTwoAfterLoadCoroutine(fragment, null), 3)
                Unit
            }
            // arg is cast first, so a wrong argument type throws before fragmentList or any view
            // has changed.
            11 -> {
                val top = (arg as TopTypeBean).top
                val fragment = target as EmoticonsFragment
                // Throws NullPointerException when binding is null, before any page fragment has
                // been created.
                val binding = fragment.binding!! as FragmentEmoticonsBinding
                val list = fragment.fragmentList
                // Creates one EmoticonsListFragment per entry of top, in the same order, each
                // carrying its id under "typeId". New fragments are appended to fragmentList after
                // whatever it already holds.
                for (top1 in top) {
                    // An entry whose id repeats an earlier one still gets its own fragment;
                    // nothing here removes duplicates.
                    val id = top1.id
                    val fragment1 = EmoticonsListFragment()
                    val bundle = Bundle()
                    bundle.putInt("typeId", id)
                    fragment1.arguments = bundle
                    list.add(fragment1)
                }
                // requireActivity() throws IllegalStateException if the fragment is not attached.
                val activity = fragment.requireActivity()
                val adapter1 = EmoticonsFragment.MyPagerAdapter(activity)
                // The pager adapter holds the fragment's own fragmentList instance, not a copy.
                adapter1.mList = list
                (fragment.binding!! as FragmentEmoticonsBinding).vpContainer.adapter = adapter1
                val tabLayout = binding.tabLayout
                val pager = (fragment.binding!! as FragmentEmoticonsBinding).vpContainer
                // CallbackDispatcher serves as the mediator's tab configuration strategy and
                // receives the same top list the pages were built from.
                val strategy = CallbackDispatcher(top, 15)
                // The adapter is set on vpContainer above, before attach(), because
                // TabLayoutMediator.attach() throws IllegalStateException when the ViewPager2 has
                // no adapter yet.
                TabLayoutMediator(tabLayout, pager, strategy).attach()
                Unit
            }
            // Fills an EmoticonsListFragment's grid from one EmoBean: prefix first, then the
            // package list, then the click listener.
            12 -> {
                val bean = arg as EmoBean
                val fragment = target as EmoticonsListFragment
                val adapter1 = fragment.emoBigAdapter
                val prefix = bean.prefix
                // mPrefix is assigned before setList, so the prefix is already in place when the
                // packages are handed over.
                adapter1.prefix = prefix
                // setList makes bean.packages the adapter's data, replacing whatever it held
                // before.
                fragment.emoBigAdapter.setList(bean.packages)
                val adapter = fragment.emoBigAdapter
                val listener = fragment
                // The fragment handles "view all" with the prefix set above.
                adapter.listener = listener
                Unit
            }
            // Expects the same argument as branch 10: a List whose every element is a
            // DownloadResult.
            13 -> {
                val list = arg as List<*>
                // Same steps as branch 10, applied to FileTwoFragment and its file adapter.
                val fragment = target as FileTwoFragment
                TwoLoadLauncher.launch(
                    fragment.lifecycleScope, null, null,
                    FileTwoBeforeLoadCoroutine(fragment, null), 3)
                fragment.dataList.clear()
                val list1 = ArrayList<DownloadResult>()
                for (item in list) {
                    val result = item as DownloadResult
                    if (TwoLoadLauncher.contains(result.filePath, fragment.targetPath)) {
                        list1.add(result)
                    }
                }
                if (list1.size > 0) {
                    TwoLoadLauncher.launch(
                        fragment.lifecycleScope, null, null,
                        FileTwoMatchedResultsCoroutine(list1, fragment, null), 3)
                }
                val list2 = fragment.dataList
                if (list2.size > 0) {
                    val adapter1 = fragment.getFileAdapter()
                    adapter1.mList = list2
                    adapter1.notifyDataSetChanged()
                    val view = (fragment.binding!! as FragmentFileBinding).notLayout
                    view.visibility = View.GONE
                } else {
                    val view = (fragment.binding!! as FragmentFileBinding).notLayout
                    view.visibility = View.VISIBLE
                }
                TwoLoadLauncher.launch(
                    fragment.lifecycleScope, null, null,
                    FileTwoAfterLoadCoroutine(fragment, null), 3)
                Unit
            }
            14 -> {
                val list = arg as List<*>
                // Same steps as branch 10, applied to PictureTwoFragment and its picture adapter.
                val fragment = target as PictureTwoFragment
                TwoLoadLauncher.launch(
                    fragment.lifecycleScope, null, null,
                    PictureTwoBeforeLoadCoroutine(fragment, null), 3)
                fragment.dataList.clear()
                val list1 = ArrayList<DownloadResult>()
                for (item in list) {
                    val result = item as DownloadResult
                    if (TwoLoadLauncher.contains(result.filePath, fragment.targetPath)) {
                        list1.add(result)
                    }
                }
                if (list1.size > 0) {
                    TwoLoadLauncher.launch(
                        fragment.lifecycleScope, null, null,
                        PictureTwoMatchedResultsCoroutine(list1, fragment, null), 3)
                }
                val list2 = fragment.dataList
                if (list2.size > 0) {
                    val adapter1 = fragment.getPictureAdapter()
                    adapter1.mList = list2
                    adapter1.notifyDataSetChanged()
                    // Here the binding must be a FragmentPictureBinding; any other binding type
                    // throws ClassCastException.
                    val notLayout = (fragment.binding!! as FragmentPictureBinding).notLayout
                    notLayout.visibility = View.GONE
                } else {
                    val notLayout = (fragment.binding!! as FragmentPictureBinding).notLayout
                    notLayout.visibility = View.VISIBLE
                }
                TwoLoadLauncher.launch(
                    fragment.lifecycleScope, null, null,
                    PictureTwoAfterLoadCoroutine(fragment, null), 3)
                Unit
            }
            15 -> {
                val list = arg as List<*>
                // Same steps as branch 10, applied to VideoTwoFragment and its video adapter.
                val fragment = target as VideoTwoFragment
                TwoLoadLauncher.launch(
                    fragment.lifecycleScope, null, null,
                    VideoTwoBeforeLoadCoroutine(fragment, null), 3)
                fragment.dataList.clear()
                val list1 = ArrayList<DownloadResult>()
                for (item in list) {
                    val result = item as DownloadResult
                    if (TwoLoadLauncher.contains(result.filePath, fragment.targetPath)) {
                        list1.add(result)
                    }
                }
                if (list1.size > 0) {
                    TwoLoadLauncher.launch(
                        fragment.lifecycleScope, null, null,
                        VideoTwoMatchedResultsCoroutine(list1, fragment, null), 3)
                }
                val list2 = fragment.dataList
                if (list2.size > 0) {
                    val adapter1 = fragment.getVideoAdapter()
                    adapter1.mList = list2
                    adapter1.notifyDataSetChanged()
                    val notLayout = (fragment.binding!! as FragmentVideoBinding).notLayout
                    notLayout.visibility = View.GONE
                } else {
                    val notLayout = (fragment.binding!! as FragmentVideoBinding).notLayout
                    notLayout.visibility = View.VISIBLE
                }
                TwoLoadLauncher.launch(
                    fragment.lifecycleScope, null, null,
                    VideoTwoAfterLoadCoroutine(fragment, null), 3)
                Unit
            }
            // LiveData.setValue requires the main thread, so running this branch elsewhere throws
            // IllegalStateException. A null arg throws NullPointerException at the cast, so this
            // branch never stores null even though the LiveData allows it.
            16 -> {
                (target as MutableLiveData<EmoBean?>).value = arg as EmoBean
                Unit
            }
            // The only branch whose result is not Unit: it returns the inflated binding. Example:
            // passing FragmentVideoBinding::class.java with the captured inflater calls
            // FragmentVideoBinding.inflate(inflater) and returns that binding.
            18 -> {
                // The argument is a ViewBinding class, and the captured object is the
                // LayoutInflater.
                val c = arg as Class<*>
                // inflate(LayoutInflater) is looked up by reflection and invoked with a null
                // receiver, so it must be static. If the method is missing, NoSuchMethodException
                // is thrown, and a result that is not a ViewBinding throws ClassCastException.
                c.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, target as LayoutInflater) as ViewBinding
            }
            else -> Unit
        }
    }
}
