/*
 * Loads and shows the test-paper fragment's first page as a StatefulLayout. loadData fetches page
 * 1 synchronously with a network-first cache policy and stores the parsed bean on the fragment.
 * onSuccess then appends the bean's list to the fragment's items and installs a new adapter and a
 * linear layout manager. createSuccessView3 inflates the content view and binds the fragment's
 * Butter Knife fields, including the mRecyclerView that onSuccess checks.
 */
package com.tellenix.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.tellenix.bean.Code;
import com.tellenix.bean.TestPaperOverBean;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.adapter.OverTestAdapter;
import com.tellenix.ui.view.StatefulLayout;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.CacheManager;
import com.tellenix.util.constants.ApiUrls;

class TestPaperOverLoader extends StatefulLayout {
    final TestPaperOverFragment fragment;
    final LayoutInflater inflater;
    final ViewGroup container;

    TestPaperOverLoader(TestPaperOverFragment testPaperOverFragment, Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(context);
        fragment = testPaperOverFragment;
        inflater = layoutInflater;
        container = viewGroup;
        initViews();
    }

    @Override
    public View createSuccessView3() {
        fragment.rootView = inflater.inflate(2130903156, container, false);
        ButterKnife.bind(fragment, fragment.rootView);
        return fragment.rootView;
    }

    @Override
    public Object loadData() {
        // Page 1 is fixed here; later pages come from TestPaperOverPullRunnable using currentPage.
        String url = ApiUrls.testpaperOverUrl("SANJIGGYINGYANGSHI", UserInfo.getInstance().getPhoneNum(), 1);
        String result = CacheManager.getInstance(getContext().getApplicationContext()).requestSync(CachePolicy.NetFirst, url);
        // An empty or unsuccessful response leaves paperBean as it was.
        if (!TextUtils.isEmpty(result) && Code.isSuccess(result)) {
            fragment.paperBean = TestPaperOverBean.objectFromData(result);
        }
        // currentPage advances even when the request fails, so the next bottom pull asks for the
        // page after it.
        fragment.currentPage++;
        return fragment.paperBean;
    }

    @Override
    public void onSuccess() {
        // A null bean or null list leaves items and adapter untouched.
        if (fragment.paperBean != null && fragment.paperBean.getList() != null) {
            fragment.items.addAll(fragment.paperBean.getList());
            fragment.adapter = new OverTestAdapter(fragment.activity, fragment.items);
            if (fragment.mRecyclerView != null) {
                fragment.mRecyclerView.setAdapter(fragment.adapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
                fragment.mRecyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public CharSequence getErrorMessage() {
        // null means no custom error message is supplied.
        return null;
    }
}
