/*
 * Lets the user pick a province, city and district from three cascading spinners fed by
 * AddressManager, then returns the choice to the launching screen. initViews reads any preset ids
 * from the intent, gives all three spinners a listener of one shared class, and starts
 * LoadAddressTask, which loads provinces off the main thread. Picking a province reloads the city
 * spinner, picking a city reloads the district spinner, and each pick updates provinceId, cityId
 * or districtId. On submit those ids are turned back into names and sent as a space-separated
 * home_location string.
 */
package com.zalnetia.core.activity.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.db.address.AddressManager;
import com.zalnetia.core.entity.city.AddressEntity;
import com.zalnetia.core.lib.R;

import java.util.ArrayList;
import java.util.List;

public class CitySelectionActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ImageButton backButton;//返回btn
    private Spinner provinceSpinner;//省级地址
    private Spinner citySpinner;//市级地址
    private Spinner districtSpinner;//区县级地址
    private List<String> provinceNames = new ArrayList<>();//省级Spinner内容
    private List<String> cityNames = new ArrayList<>();//市级Spinner内容
    private List<String> districtNames = new ArrayList<>();//区级Spinner内容
    private List<AddressEntity> provinces = new ArrayList<>();
    private List<AddressEntity> cities = new ArrayList<>();
    private List<AddressEntity> districts = new ArrayList<>();
    /**
     * Currently chosen address ids, seeded from the intent. For cityId and districtId, 0 means no
     * preset, so the cascade does not try to re-select them after their lists are reloaded.
     */
    private int provinceId, cityId, districtId;
    /**
     * Read from the "index" extra and used as the result code on submit; the value 7 takes its own
     * branch.
     */
    private int requestIndex;


    private AddressManager addressManager;


    /**
     * Splits a "province city district" string on its first two spaces and expects at least two.
     * For example, "A B C" gives firstIndex 1 and secIndex 3, and yields the names "A", "B" and
     * "C". Each name is looked up in its names list and, if found, replaces the matching id. When
     * onPostExecute calls this, only the province names are loaded, so the city and district lists
     * are still empty and cityId and districtId keep their intent values.
     */
    private void restoreHomeAddress(String homeAddress) {
        int firstIndex = homeAddress.indexOf(" ", 0);
        int secIndex = homeAddress.indexOf(" ", firstIndex + 1);
        String provinceName = homeAddress.substring(0, firstIndex);
        String cityName = homeAddress.substring(firstIndex + 1, secIndex);
        String districtName = homeAddress.substring(secIndex + 1, homeAddress.length());
        if (null != provinceNames && provinceNames.size() > 0) {
            if (provinceNames.indexOf(provinceName) != -1)
                provinceId = provinces.get(provinceNames.indexOf(provinceName)).getAddress_id();
        }
        if (null != cityNames && cityNames.size() > 0) {
            if (cityNames.indexOf(cityName) != -1)
                cityId = cities.get(cityNames.indexOf(cityName)).getAddress_id();
        }
        if (null != districtNames && districtNames.size() > 0) {
            if (districtNames.indexOf(districtName) != -1)
                districtId = districts.get(districtNames.indexOf(districtName)).getAddress_id();
        }

    }

    /**
     * 加载省级地址
     */
    public List<AddressEntity> loadProvinces() {
        return addressManager.queryAddresses("", "");
    }

    /**
     * 加载市级地址
     */
    public List<AddressEntity> loadCities(int provinceId) {
        // The id is sent as a decimal string in the first filter; loadDistricts sends its city id
        // in the second filter instead.
        return addressManager.queryAddresses(provinceId + "", "");
    }

    /**
     * 加载县区级地址
     */
    public List<AddressEntity> loadDistricts(int cityId) {
        return addressManager.queryAddresses("", cityId + "");
    }

    @Override
    public int bringContentViewId() {
        return R.layout.user_address;
    }

    /**
     * Tags that let SpinnerSelectListener tell which spinner fired. They are compared only with
     * each other and are not view ids.
     */
    private final int provinceSpinnerId = 600, citySpinnerId = 601, districtSpinnerId = 602;

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        requestIndex = getIntent().getIntExtra("index",0);

        provinceId = getIntent().getIntExtra("province_id", 0);
        cityId = getIntent().getIntExtra("city_id", 0);
        districtId = getIntent().getIntExtra("district_id", 0);

        provinceSpinner = (Spinner) findViewById(R.id.provinces);
        citySpinner = (Spinner) findViewById(R.id.city);
        districtSpinner = (Spinner) findViewById(R.id.district);

        // Starts with empty lists. LoadAddressTask appends to provinceNames, and the listener
        // clears and refills cityNames and districtNames in place.
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        districtNames = new ArrayList<>();

        provinceSpinner.setOnItemSelectedListener(new SpinnerSelectListener(provinceSpinnerId));
        citySpinner.setOnItemSelectedListener(new SpinnerSelectListener(citySpinnerId));
        districtSpinner.setOnItemSelectedListener(new SpinnerSelectListener(districtSpinnerId));

        backButton= (ImageButton) findViewById(R.id.back_button);
        findViewById(R.id.submit).setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Province loading runs in the background, and no spinner has an adapter until
        // onPostExecute sets the province one.
        new LoadAddressTask().execute();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // Each id must resolve to an address, since getAddress_name is called directly on the
            // lookup result. The three names are joined with single spaces, the same shape
            // restoreHomeAddress parses.
            String provinceName = addressManager.getAddressById(provinceId + "").getAddress_name();
            String cityName = addressManager.getAddressById(cityId + "").getAddress_name();
            String districtName = addressManager.getAddressById(districtId + "").getAddress_name();
            Intent intent = new Intent();
            // Index 7 returns only the joined name, under result code 7. Any other index returns
            // the three ids plus the name, with the index itself as the result code.
            if (requestIndex==7){
                intent.putExtra("home_location",provinceName + " " + cityName + " " + districtName);
                setResult(7,intent);
            }else {
                intent.putExtra("province_id", provinceId);
                intent.putExtra("city_id", cityId);
                intent.putExtra("district_id", districtId);
                intent.putExtra("home_location", provinceName + " " + cityName + " " + districtName);
                setResult(requestIndex, intent);// 此处设值 对应 requesCode
            }

            finish();
        } else if (id == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void setupData() {

    }

    /**
     * One class serves all three spinners and branches on the tag it was built with.
     */
    private class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
        private int spinnerId;

        SpinnerSelectListener(int spinnerId) {
            this.spinnerId = spinnerId;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Selecting a province reloads the cities and gives the city spinner a new adapter.
            // That spinner then reports its own selection, which reloads the districts, so one
            // pick cascades down both levels.
            if (spinnerId == provinceSpinnerId) {
                provinceId = provinces.get(position).getAddress_id();
                cities = loadCities(provinceId);
                cityNames.clear();
                for (int i = 0; i < cities.size(); i++) {
                    cityNames.add(cities.get(i).getAddress_name());
                }
                citySpinner.setAdapter(new AddressAdapter(cityNames));
                // When a city id is set, its name is looked up in the fresh list and re-selected,
                // so the preset city survives the reload.
                if (cityId != 0)
                    citySpinner.setSelection(cityNames.indexOf(addressManager.getAddressName(cityId + "")));
            } else if (spinnerId == citySpinnerId) {
                cityId = cities.get(position).getAddress_id();
                districts = loadDistricts(cityId);
                districtNames.clear();
                for (int i = 0; i < districts.size(); i++) {
                    districtNames.add(districts.get(i).getAddress_name());
                }
                districtSpinner.setAdapter(new AddressAdapter(districtNames));
                if (districtId != 0)
                    districtSpinner.setSelection(districtNames.indexOf(addressManager.getAddressName(districtId + "")));
            } else {
                // A district pick only stores its id, because no lower level depends on it.
                districtId = districts.get(position).getAddress_id();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * A plain string adapter. getItem returns the position rather than the name, and getView
     * builds a new black 20sp TextView for every row without reusing convertView.
     */
    class AddressAdapter extends BaseListAdapter {
        private List<String> items;

        AddressAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = new TextView(CitySelectionActivity.this);
            text.setText(items.get(position));
            text.setTextSize(20);
            text.setPadding(30, 10, 0, 10);
            text.setTextColor(Color.BLACK);

            return text;
        }
    }

    /**
     * Loads provinces on a worker thread behind a ProgressDialog, then fills the province spinner
     * on the main thread.
     */
    private class LoadAddressTask extends AsyncTask<Void, Integer, Integer> {

        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CitySelectionActivity.this);
            progressDialog.show();
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // addressManager is first assigned here, on the worker thread, before any spinner has
            // an adapter that could fire the listener.
            addressManager = new AddressManager(CitySelectionActivity.this);
            provinces = loadProvinces();
            // A null list gives result 0. Otherwise provinceNames gets one name per province in
            // the same order, so a single spinner position indexes both lists.
            if (null != provinces) {
                for (int i = 0; i < provinces.size(); i++) {
                    provinceNames.add(provinces.get(i).getAddress_name());
                }
                return 1;
            } else {
                return 0;
            }

        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            switch (result) {
                case 0:
                    Toast.makeText(CitySelectionActivity.this, "", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    // Applies a preset "homeAddress" before the adapter is set, then selects the
                    // province whose name matches provinceId.
                    String address = getIntent().getStringExtra("homeAddress");
                    if (null != address && address.length() > 0) {
                        restoreHomeAddress(address);
                    }
                    provinceSpinner.setAdapter(new AddressAdapter(provinceNames));
                    provinceSpinner.setSelection(provinceNames.indexOf(addressManager.getAddressName(provinceId + "")));
                    break;
            }
        }
    }
}
