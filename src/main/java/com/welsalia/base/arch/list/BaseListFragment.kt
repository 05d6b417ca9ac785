/*
 * Base for list pages whose layout has views with the ids recyclerView and refreshLayoutView.
 * After the view is created, it wires the subclass's adapter, its item clicks and pull-to-refresh.
 * It then observes the view model: each listData value replaces the adapter's items, and the end
 * of a load stops the refresh spinner.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.bririvik.elcake.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * 列表Fragment基类：布局里 id 为 recyclerView 的列表显示 viewModel.listData，
 * id 为 refreshLayoutView 的下拉刷新调用 viewModel.refresh()
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {

    abstract fun getLoadMoreType(): LoadMoreType

    /**
     * Read once per view creation. The returned adapter gets the click lambdas, the RecyclerView
     * and every listData update.
     */
    abstract fun getAdapter(): CommonAdapter<T>

    open fun onItemClick(itemView: View, view: View, t: T, position: Int) {
    }

    /**
     * Return true to consume the long press. The adapter passes this result back to the view.
     */
    open fun onItemLongClick(itemView: View, view: View, t: T, position: Int): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = getAdapter()
        // Each view creation overwrites the adapter's listeners, so an adapter reports clicks only
        // to the last fragment that set it up.
        adapter.onItemClick = { itemView, clicked, t, position -> onItemClick(itemView, clicked, t, position) }
        adapter.onItemLongClick = { itemView, clicked, t, position -> onItemLongClick(itemView, clicked, t, position) }
        // Both lookups are optional. A layout without these ids simply gets no list or refresh
        // wiring. A layout manager already set in XML is kept.
        binding.root.findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
            recyclerView.adapter = adapter
        }
        val refreshLayout = binding.root.findViewById<SwipeRefreshLayout>(R.id.refreshLayoutView)
        refreshLayout?.setOnRefreshListener { viewModel.refresh() }
        // Observers bound to viewLifecycleOwner stop with the view and re-register without
        // duplicates when the view is recreated.
        viewModel.listData.observe(viewLifecycleOwner) { list -> adapter.setList(list) }
        // Only false stops the spinner. The pull gesture itself shows it.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading == false) refreshLayout?.isRefreshing = false
        }
    }
}
