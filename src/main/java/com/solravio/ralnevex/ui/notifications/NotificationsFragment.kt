/*
 * Shows one text view bound to the text LiveData of a NotificationsViewModel scoped to this
 * fragment. The binding is created in onCreateView and cleared in onDestroyView. The observer uses
 * viewLifecycleOwner, so it is removed with the view and never writes into a destroyed text view.
 */
package com.solravio.ralnevex.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solravio.ralnevex.databinding.FragmentNotificationsBinding

class NotificationsFragment : Fragment() {

    private var _binding: FragmentNotificationsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val notificationsViewModel =
                ViewModelProvider(this).get(NotificationsViewModel::class.java)

        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = binding.textNotifications
        // Each emitted value replaces the text outright; a null value is passed through as is.
        notificationsViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so a back-stacked fragment does not keep a detached view hierarchy alive.
        _binding = null
    }
}
