/*
 * Base fragment that, on attach, creates two ViewModelProviders: one scoped to the host activity
 * and one scoped to the fragment itself. Loading, hint and error models come lazily from the
 * activity scope, so fragments of one activity share them. The default factory binds each new
 * model against the activity provider. Every accessor here depends on onAttach having run first.
 */
package com.un.mvvm.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.un.mvvm.ui.viewModel.ErrorViewModel
import com.un.mvvm.ui.viewModel.HintViewModel
import com.un.mvvm.ui.viewModel.LoadingViewModel

/**
 *  AndroidX Fragment with ViewModelBinding
 */
open class ViewModelFragment : Fragment() {
    /**
     * Activity-scoped and assigned in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: ViewModelProvider

    /** The activity this fragment's lifecycle runs in; null while detached. */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    /**
     * loading
     */
    private val loadingViewModelLazy = lazy {
        viewModelProvider.get(LoadingViewModel::class.java)
    }

    /**
     * hint
     */
    private val hintViewModelLazy = lazy {
        viewModelProvider.get(HintViewModel::class.java)
    }

    /**
     * error
     */
    private val errorViewModelLazy = lazy {
        viewModelProvider.get(ErrorViewModel::class.java)
    }

    /**
     *  Inner component ViewModel
     */
    lateinit var fragmentViewModelProvider: ViewModelProvider

    private val defViewModelFactoryLazy = lazy {
        // The lambda reads viewModelProvider at create time, so it sees the value onAttach set.
        ViewModelFactory(requireActivity().application) { viewModelProvider }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = getDefViewModelFactory()

    fun getLoading(): LoadingViewModel {
        return loadingViewModelLazy.value
    }

    fun getHint(): HintViewModel {
        return hintViewModelLazy.value
    }

    fun getError(): ErrorViewModel {
        return errorViewModelLazy.value
    }


    fun getDefViewModelFactory(): ViewModelProvider.Factory {
        return defViewModelFactoryLazy.value
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModelProvider = ViewModelProvider(requireActivity())
        fragmentViewModelProvider = ViewModelProvider(this)
    }

    fun errorInfo(errorInfoBean: ErrorInfoBean) {
        // Publishes the error on the activity-scoped ErrorViewModel, so observers anywhere in the
        // same activity receive it.
        viewModelProvider.get(ErrorViewModel::class.java).errorInfoViewModelEvent.value = errorInfoBean
    }


}
