/*
 * Declares a fragment with no members, so it keeps all default Fragment behavior.
 */
package com.solravio.ralnevex.sign.ui.fragment.login;

import androidx.fragment.app.Fragment;

public final class EmptyFragment extends Fragment {
}
