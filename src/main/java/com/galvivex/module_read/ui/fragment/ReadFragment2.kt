/*
 * Shows a reading screen with two lists, a "more" link and an information-flow ad. Books come from
 * ReadVM.getShowBook, and list rows come from a Room flow capped at six items. Both adapters are
 * lazy fields that are first built and attached inside initAdapter, which initView calls before
 * loading the ad. The ad is loaded in initView and destroyed in onDestroy.
 */
package com.galvivex.module_read.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.galvivex.module_read.R
import com.galvivex.module_read.databinding.ModuleReadFragmentRead2Binding
import com.galvivex.module_read.databinding.ModuleReadItemBookBinding
import com.galvivex.module_read.databinding.ModuleReadItemQdBinding
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.BookEntity
import com.galvivex.module_read.room.QingDan
import com.galvivex.module_read.room.ReadDB
import com.galvivex.module_read.ui.activity.BookDetailActivity
import com.galvivex.module_read.ui.activity.MoreReadActivity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReadFragment2 : BaseFragment<ReadVM, ModuleReadFragmentRead2Binding>(ModuleReadFragmentRead2Binding::inflate, ReadVM::class.java) {

  override fun initView() {
    setRootStatusBarPadding()

    initAdapter()

    binding.tvMore.setOnClickListener { goActivity(MoreReadActivity::class.java) }

    // The ad fills the binding.ad container; its teardown happens only in onDestroy below.
    loadInformationFlowAd(binding.ad)
  }

  override fun onDestroy() {
    super.onDestroy()
    // This runs on fragment destroy, which comes after view destruction, so the ad outlives the
    // view briefly.
    destroyInformationFlowAd()
  }

  /**
   * Being lazy, one adapter instance exists per fragment object and is reattached to each new
   * RecyclerView.
   */
  private val bookAdapter by lazy {
    object : BindingRvAdapter<BookEntity, ModuleReadItemBookBinding>() {
      override fun onBind(holder: BaseBindingHolder<ModuleReadItemBookBinding>, item: BookEntity) {
        holder.binding.run {
          Glide.with(requireContext()).load(item.cover).into(ivImg)
          tvTitle.text = item.title
          tvAuthor.text = item.author
        }
      }

      // Item binding is inflated reflectively through the generated static inflate method
      override fun getItemBinding(parent: ViewGroup): ModuleReadItemBookBinding {
        // javaPrimitiveType is needed because the generated method takes a primitive boolean; the
        // boxed Boolean class would not match and getMethod would throw NoSuchMethodException.
        val method = ModuleReadItemBookBinding::class.java.getMethod(
          "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static; false leaves attaching the item view to
        // the RecyclerView.
        return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ModuleReadItemBookBinding
      }
    }
  }

  private val qdAdapter by lazy {
    object : BindingRvAdapter<QingDan, ModuleReadItemQdBinding>() {
      override fun onBind(holder: BaseBindingHolder<ModuleReadItemQdBinding>, item: QingDan) {
        holder.binding.run {
          tvTitle.text = item.title
          tvAuthor.text = item.author
        }
      }

      // Item binding is inflated reflectively through the generated static inflate method
      override fun getItemBinding(parent: ViewGroup): ModuleReadItemQdBinding {
        val method = ModuleReadItemQdBinding::class.java.getMethod(
          "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ModuleReadItemQdBinding
      }
    }
  }

  private fun initAdapter() {
    // Whatever value the adapter passes for the tapped item goes straight to BookDetailActivity.
    bookAdapter.setOnClickListener {
      BookDetailActivity.startBookDetailActivity(requireActivity(), it)
    }
    binding.rvBook.adapter = bookAdapter
    model.getShowBook {
      // Each callback replaces the whole list rather than appending.
      bookAdapter.setNewData(it)
    }

    // Set before attaching, so an empty first emission shows the placeholder layout.
    qdAdapter.setEmptyView(R.layout.module_read_item_empty_qd)
    binding.rvQd.adapter = qdAdapter
    // Collection is tied to the view's lifecycleScope and stops when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest cancels an unfinished block when a newer emission arrives, so only the
      // newest list is applied.
      ReadDB.getInstance().dao.allFlow().collectLatest {
        withMain {
          // At most six rows are shown: a ten-row emission shows the first six, and a three-row
          // emission shows all three.
          qdAdapter.setNewData(it.take(6))
        }
      }
    }
  }
}
