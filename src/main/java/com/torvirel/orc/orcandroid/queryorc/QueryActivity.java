/*
 * Hosts two tabs, SEARCH and MY ORC, in a ViewPager linked to a TabLayout, under a page titled
 * "Query ORC". The back arrow starts MainActivity, and the logout view starts LoginActivity.
 */
package com.torvirel.orc.orcandroid.queryorc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.orc.orcandroid.Login.LoginActivity;
import com.torvirel.orc.orcandroid.MainActivity;
import com.torvirel.orc.orcandroid.R;

public class QueryActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private QueryAdapter adapter;
    Intent intent;
    @BindView(R.id.title_page)
    TextView PageTitle;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_orc);
        // ButterKnife.bind has to follow setContentView, since it finds PageTitle and back in that
        // layout, and it must come before the setText call on PageTitle.
        ButterKnife.bind(this);
        PageTitle.setText("Query ORC");
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tab);
        adapter = new QueryAdapter(getSupportFragmentManager());
        adapter.addFragment(new Fragment_Search(), "SEARCH");
        adapter.addFragment(new My_ORC(), "MY ORC");
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
    @OnClick(R.id.back)
    public void back() {
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.tvLogout)
    public void log() {
        intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
