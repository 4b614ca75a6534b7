/*
 * Lets the user type a place name and pick a geocoded match. Each edit of the search box calls
 * search, which runs Geocoder on a new thread for a non-empty keyword. Back on the main thread, it
 * refills the parallel lists addresses and names and refreshes the list adapter. A tap on a row
 * uses its position to read both lists and hands the chosen address back before closing.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.commom.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * 搜索地址：输入关键字用系统 Geocoder 查询地址，选中后以结果码 101 返回
 * work_address（地址）、workAddressX（纬度）、workAddressY（经度）、city-ad（城市）。
 */
public class SeachAddressActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * Holds the geocoded results, with each one's display text at the same index in names. Both
     * lists are changed only on the main thread and always together, so a row position is valid
     * for both.
     */
    private final List<Address> addresses = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seach_address;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("选择地址");
        // The adapter shows names directly, so changes to that list appear only after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Address address = addresses.get(position);
                Intent intent = new Intent();
                intent.putExtra("work_address", names.get(position));
                intent.putExtra("workAddressX", String.valueOf(address.getLatitude()));
                intent.putExtra("workAddressY", String.valueOf(address.getLongitude()));
                // Latitude and longitude travel as strings. A missing locality is sent as an empty
                // string rather than null.
                intent.putExtra("city-ad", address.getLocality() == null ? "" : address.getLocality());
                setResult(101, intent);
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is searched, so typing only spaces clears the list instead of
                // starting a query.
                search(s.toString().trim());
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
        }
    }

    /**
     * Geocoder 可能访问网络，放到子线程查询，结果回到主线程刷新列表；查询期间又输入了新关键字时丢弃旧结果。
     */
    private void search(final String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            addresses.clear();
            names.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> result = new ArrayList<>();
                try {
                    // Asks for at most 20 matches, using the Chinese locale.
                    List<Address> found = new Geocoder(SeachAddressActivity.this, Locale.CHINA).getFromLocationName(keyword, 20);
                    if (found != null) {
                        for (Address address : found) {
                            // Drops matches without coordinates, since a selected row must supply
                            // both latitude and longitude.
                            if (address.hasLatitude() && address.hasLongitude()) {
                                result.add(address);
                            }
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    // On a lookup failure, result stays empty, which clears the list if the
                    // keyword is still current.
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: typing "park" and then "parks" starts two lookups. If the
                        // "park" lookup finishes while the box reads "parks", its keyword no
                        // longer matches and its rows are discarded.
                        if (isDestroy(SeachAddressActivity.this) || !keyword.equals(etSearch.getText().toString().trim())) {
                            return;
                        }
                        addresses.clear();
                        names.clear();
                        for (Address address : result) {
                            // getMaxAddressLineIndex returns -1 when the address has no lines, so
                            // the feature name is used instead. If that is also null, the keyword
                            // itself becomes the row text.
                            String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
                            names.add(line == null ? keyword : line);
                            addresses.add(address);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }
}
