/*
 * Form for creating or editing one address. A "UserAddressEntity" extra switches it to edit mode:
 * the fields are filled in and the address id is kept; without it addressId stays "". Region data
 * is loaded at start into three index-aligned name lists for a three-level picker, and a pick sets
 * areaName. Saving reads and checks the form, sends it through a presenter, and on success returns
 * the address to the caller with RESULT_OK.
 */
package com.jalsafen.studentapp.ui.address;

import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEditAddressBinding;
import com.jalsafen.studentapp.entity.AreaCityDataEntity;
import com.jalsafen.studentapp.entity.AreaDataEntity;
import com.jalsafen.studentapp.entity.AreaDistrictDataEntity;
import com.jalsafen.studentapp.entity.GetAreaDataResEntity;
import com.jalsafen.studentapp.entity.SetUserAddressResEntity;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.presenter.GetAreaDataPresenter;
import com.jalsafen.studentapp.presenter.SetUserAddressPresenter;

import com.bigkoo.pickerview.view.OptionsPickerView;

import app.contract.ApiContracts;
import app.util.NetworkUtil;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for the save and region-data presenters, which call back into it.
 */
public class EditAddressActivity extends BaseActivity<ActivityEditAddressBinding> implements ApiContracts.SetUserAddressView, ApiContracts.AreaDataView {
    public SetUserAddressPresenter saveAddressPresenter;
    public GetAreaDataPresenter getAreaDataPresenter;
    public boolean isDefault = false;
    /**
     * receiverName, phoneNumber and addressDetail are filled by validateInput; areaName comes from
     * the incoming entity or the picker; addressId comes only from the incoming entity.
     */
    public String receiverName = "";
    public String phoneNumber = "";
    public String areaName = "";
    public String addressDetail = "";
    public String addressId = "";
    
    // 省市区数据
    public ArrayList<List<String>> cityNamesByProvince = new ArrayList<>(); // 所有省的市
    /**
     * Index-aligned with provinceNames: provinceNames[i] has cities cityNamesByProvince[i][j], and
     * that city has districts districtNamesTree[i][j][k].
     */
    public ArrayList<List<List<String>>> districtNamesTree = new ArrayList<>(); // 所有市的区
    /**
     * showAreaPicker only opens when this list and provinceNames are non-empty and the same size.
     */
    public List<AreaDataEntity> areaData = new ArrayList<>(); // 省份数据
    public ArrayList<String> provinceNames = new ArrayList<>(); // 省名列表
    /**
     * Reassigned to a fresh list on each loop pass in onAreaDataSuccess; earlier lists stay in the
     * trees, so the reassignment does not change them.
     */
    public ArrayList<String> cityNames; // 临时使用的市名列表
    public ArrayList<String> districtNames; // 临时使用的区名列表
    public ArrayList<List<String>> districtNamesByCity; // 临时使用的市下面的区名列表

    @Override
    public void init(){
        // Starts as the add title and switches to the edit title below when an entity was passed
        // in.
        binding.llTitle.tvTitleContent.setText("添加地址");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        
        // 获取传入的地址实体对象
        Intent intent = getIntent();
        if (intent != null) {
            // No extra means add mode, so addressId stays "" and the fields stay empty.
            UserAddressEntity addressEntity = (UserAddressEntity) intent.getSerializableExtra("UserAddressEntity");
            if (addressEntity != null) {
                // 设置编辑模式
                addressId = addressEntity.getAddrid();
                
                // 填充地址信息
                if (!StringUtils2.isEmpty(addressEntity.getReceivername())) {
                    binding.etContactName.setText(addressEntity.getReceivername());
                    // Puts the cursor at the end of the filled text.
                    binding.etContactName.setSelection(addressEntity.getReceivername().length());
                }
                
                if (!StringUtils2.isEmpty(addressEntity.getPhonenumber())) {
                    binding.etContactPhone.setText(addressEntity.getPhonenumber());
                    binding.etContactPhone.setSelection(addressEntity.getPhonenumber().length());
                }
                
                if (!StringUtils2.isEmpty(addressEntity.getUserarea())) {
                    // Setting areaName here lets an edit pass validation without opening the
                    // picker again.
                    areaName = addressEntity.getUserarea();
                    binding.tvArea.setText(addressEntity.getUserarea());
                    binding.tvArea.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
                }
                
                if (!StringUtils2.isEmpty(addressEntity.getAddressdetail())) {
                    binding.etAreaInfo.setText(addressEntity.getAddressdetail());
                    binding.etAreaInfo.setSelection(addressEntity.getAddressdetail().length());
                }
                
                // 设置默认地址开关
                if (addressEntity.getIsdefault() == 1) {
                    isDefault = true;
                    binding.switchDefaultAddress.setChecked(true);
                } else {
                    isDefault = false;
                    binding.switchDefaultAddress.setChecked(false);
                }
                
                binding.llTitle.tvTitleContent.setText("编辑地址");
            }
        }
        
        // Listeners are set after the fields are filled, and the region data loads without a
        // dialog so the picker is usually ready by the time it is tapped.
        initListener();
        
        // 加载省市区数据
        loadAreaData(false);
    }
    
    private void loadAreaData(boolean isShowLoading) {
        if (getAreaDataPresenter == null) {
            getAreaDataPresenter = new GetAreaDataPresenter();
            getAreaDataPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        getAreaDataPresenter.loadGetAreaData(mContext, map, isShowLoading);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaPicker();
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the switch at save time, so changes made after the prefill are kept.
                isDefault = binding.switchDefaultAddress.isChecked();
                // Short-circuits: with no network, validation and the save are skipped.
                if (NetworkUtil.isNetworkAvailable() && validateInput()) {
                    saveAddress();
                }
            }
        });
    }

    /**
     * Trims the text fields into the member fields that saveAddress and onSetUserAddressSuccess
     * use, so it must run before saving. Checks stop at the first failure, show a toast and return
     * false. areaName is checked as stored, without trimming.
     */
    private boolean validateInput() {
        receiverName = binding.etContactName.getText().toString().trim();
        phoneNumber = binding.etContactPhone.getText().toString().trim();
        addressDetail = binding.etAreaInfo.getText().toString().trim();

        if (StringUtils2.isEmpty(receiverName)) {
            ToastUtils.show("请输入收货人姓名", false);
            return false;
        }

        if (StringUtils2.isEmpty(phoneNumber)) {
            ToastUtils.show("请输入收货人手机号", false);
            return false;
        }

        // Rejects any number that StringUtils2.isPhoneNumber does not accept, after the empty
        // check above.
        if (!StringUtils2.isPhoneNumber(phoneNumber)) {
            ToastUtils.show("请输入正确格式的手机号", false);
            return false;
        }

        if (StringUtils2.isEmpty(areaName)) {
            ToastUtils.show("请选择省市区", false);
            return false;
        }

        if (StringUtils2.isEmpty(addressDetail)) {
            ToastUtils.show("请输入详细地址", false);
            return false;
        }

        return true;
    }

    /**
     * Sends the stored form values; addrid is "" for a new address, and isdefault is "1" or "0".
     */
    public final void saveAddress() {
        if (saveAddressPresenter == null) {
            saveAddressPresenter = new SetUserAddressPresenter();
            saveAddressPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("addrid", addressId);
        map.put("receivername", receiverName);
        map.put("phonenumber", phoneNumber);
        map.put("userarea", areaName);
        map.put("addressdetail", addressDetail);
        map.put("isdefault", isDefault ? "1" : "0");
        saveAddressPresenter.loadSetUserAddress(mContext, map, true);
    }

    public final void showAreaPicker() {
        // Opens only when region data has loaded and the province lists line up; otherwise it
        // shows a toast and requests the data again.
        if (areaData.size() > 0 && provinceNames.size() > 0 && provinceNames.size() == areaData.size()) {
            //条件选择器初始化
            OptionsPickerView areaOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String province = provinceNames.get(options1);
                    String city = cityNamesByProvince.get(options1).get(options2);
                    String area = districtNamesTree.get(options1).get(options2).get(options3);
                    areaName = province + city + area;
                    binding.tvArea.setText(areaName);
                    binding.tvArea.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
                }
            })
                    .setTitleBgColor(ResourceUtils.getColor(R.color.color_pick_dialog_title_bg))//标题背景颜色
                    .setSubmitColor(ResourceUtils.getColor(R.color.color_primary))
                    .setCancelColor(ResourceUtils.getColor(R.color.color_primary))
                    .setLineSpacingMultiplier(2.5f).setItemVisibleCount(5).build();

            // Passing the three linked lists lets the picker show the cities and districts under
            // the selected province.
            areaOptions.setPicker(provinceNames, cityNamesByProvince, districtNamesTree);
            areaOptions.show();
        } else {
            ToastUtils.show("地区数据准备中，请重试", false);
            loadAreaData(false);
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
            displayLoadingDialog(msg, isCancel);
        } else {
            displayLoadingDialog(msg, isCancel);
        }
    }

    @Override
    public void onSetUserAddressSuccess(SetUserAddressResEntity setUserAddressResEntity) {
        // Returns only when the response has a non-empty address id; otherwise the screen stays
        // open with no message.
        if (setUserAddressResEntity != null && !StringUtils2.isEmpty(setUserAddressResEntity.getAddrid())) {
            // 构建返回的地址实体
            UserAddressEntity addressEntity = new UserAddressEntity();
            // Only the id comes from the server; the other values are the ones validateInput
            // stored and saveAddress sent.
            addressEntity.setAddrid(setUserAddressResEntity.getAddrid());
            addressEntity.setReceivername(receiverName);
            addressEntity.setPhonenumber(phoneNumber);
            addressEntity.setUserarea(areaName);
            addressEntity.setAddressdetail(addressDetail);
            addressEntity.setIsdefault(isDefault ? 1 : 0);
            
            Intent resultIntent = new Intent();
            resultIntent.putExtra("UserAddressEntity", addressEntity);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onSetUserAddressFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void onAreaDataSuccess(GetAreaDataResEntity getAreaDataResEntity) {
        if (getAreaDataResEntity != null) {
            List<AreaDataEntity> entities = getAreaDataResEntity.getAreadata();
            // A null list keeps the earlier areaData, and the name lists below are still rebuilt
            // from it.
            if (entities != null) {
                areaData.clear();
                areaData.addAll(entities);
            }
            
            // Any exception while building is printed and not rethrown, so the lists keep whatever
            // was built before it.
            try {
                // Cleared before rebuilding so that a reload triggered from showAreaPicker does
                // not add the same provinces twice.
                provinceNames.clear();
                cityNamesByProvince.clear();
                districtNamesTree.clear();
                for (int i = 0; i < areaData.size(); i++) {
                    AreaDataEntity areaDataEntity = areaData.get(i);
                    String provinceName = areaDataEntity.getName();
                    provinceNames.add(provinceName);

                    List<AreaCityDataEntity> areaCityDataList = areaDataEntity.getSubarealist();
                    if (areaCityDataList != null && areaCityDataList.size() > 0) {
                        cityNames = new ArrayList<>();
                        districtNamesByCity = new ArrayList<>();
                        for (int j = 0; j < areaCityDataList.size(); j++) {
                            AreaCityDataEntity areaCityDataEntity = areaCityDataList.get(j);
                            String cityName = areaCityDataEntity.getName();
                            cityNames.add(cityName);

                            districtNames = new ArrayList<>();
                            List<AreaDistrictDataEntity> areaDistrictDataList = areaCityDataEntity.getSubarealist();
                            // A null or empty district list becomes one "" district.
                            if (areaDistrictDataList != null && areaDistrictDataList.size() > 0) {
                                for (int k = 0; k < areaDistrictDataList.size(); k++) {
                                    AreaDistrictDataEntity districtEntity = areaDistrictDataList.get(k);
                                    String districtName = districtEntity.getName();
                                    districtNames.add(districtName);
                                }
                                districtNamesByCity.add(districtNames);
                            } else {
                                districtNames.add("");
                                districtNamesByCity.add(districtNames);
                            }
                        }
                        // Both lists are added once for each province, which keeps the trees
                        // aligned with provinceNames.
                        districtNamesTree.add(districtNamesByCity);
                        cityNamesByProvince.add(cityNames);
                    } else {
                        // A province with no cities gets one "" city holding one "" district, so
                        // index 0 exists at every level; picking it makes areaName the province
                        // name alone.
                        cityNames = new ArrayList<>();
                        districtNamesByCity = new ArrayList<>();
                        cityNames.add("");
                        districtNames = new ArrayList<>();
                        districtNames.add("");
                        districtNamesByCity.add(districtNames);
                        districtNamesTree.add(districtNamesByCity);
                        cityNamesByProvince.add(cityNames);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAreaDataFailed(String msg) {
        // 不显示错误信息
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
