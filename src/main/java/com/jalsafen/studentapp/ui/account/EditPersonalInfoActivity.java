/*
 * Runs a profile-editing screen. It loads the user's profile, the grade and edition lists, and a
 * province-city-district tree from four presenters, then shows the profile and lets the user
 * change one field at a time through dialogs and pickers. Every edit goes through updateUserInfo,
 * which posts a map holding only that field (or the three area fields). The success callback
 * redraws the screen from the returned profile. An avatar change runs in this order: permission
 * check, camera or album intent, system crop intent that writes to cropOutputUri, object-storage
 * upload, then a Handler message that posts uploadTime as the avatar value.
 */
package com.jalsafen.studentapp.ui.account;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityEditPersonalInfoBinding;
import com.jalsafen.studentapp.entity.AreaCityDataEntity;
import com.jalsafen.studentapp.entity.AreaDataEntity;
import com.jalsafen.studentapp.entity.AreaDistrictDataEntity;
import com.jalsafen.studentapp.entity.EditionEntity;
import com.jalsafen.studentapp.entity.GetAreaDataResEntity;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.SetUserInfoResEntity;
import com.jalsafen.studentapp.entity.SysInitInfoEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.presenter.GetAreaDataPresenter;
import com.jalsafen.studentapp.presenter.GetUserInfoPresenter;
import com.jalsafen.studentapp.presenter.SetUserInfoPresenter;
import com.jalsafen.studentapp.presenter.SysInitInfoPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditNameDialog;
import com.jalsafen.studentapp.widget.dialog.SelImageModeDialog;
import com.jalsafen.studentapp.widget.dialog.SelSexDialog;

import app.contract.ApiContracts;
import app.upload.OssConfig;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/*编辑个人信息*/
public class EditPersonalInfoActivity extends BaseActivity<ActivityEditPersonalInfoBinding> implements ApiContracts.SetUserInfoView,
        ApiContracts.UserInfoView, ApiContracts.AreaDataView, ApiContracts.SendExamAnswerView {
    /**
     * Each presenter is created on first use and attached to this activity as its view, so its
     * result callbacks arrive in the matching on...Success/on...Failed methods below.
     */
    public SetUserInfoPresenter setUserInfoPresenter;
    public GetUserInfoPresenter getUserInfoPresenter;
    public GetAreaDataPresenter getAreaDataPresenter;
    public SysInitInfoPresenter sysInitInfoPresenter;
    /**
     * Set by openCamera and read again in onActivityResult when the camera returns; the file path
     * is the only link between the two calls.
     */
    public File captureFile = null;
    /**
     * Set by cropImage just before the crop intent starts; the crop branch of onActivityResult
     * turns it back into a File to find the image to upload.
     */
    public Uri cropOutputUri;
    /**
     * The three request codes keep the album, camera and crop results apart in onActivityResult;
     * each result is handled only when its code matches and the result is RESULT_OK.
     */
    public final int albumRequestCode = 101;
    public final int cameraRequestCode = 102;
    public final int cropRequestCode = 103;
    public String uploadPath = "";
    /**
     * The last values shown by showUserInfo. They prefill the name dialogs and preselect the
     * grade, edition and area pickers. province, city and area are also the exact values that
     * updateUserInfo posts for an area edit.
     */
    public String nickname = "";
    public String trueName = "";
    public String gradeName = "";
    public String editionName = "";
    public String province = "";
    public String city = "";
    public String area = "";
    /**
     * Scratch lists rebuilt for each province inside onAreaDataSuccess; only the references stored
     * in the outer lists below outlive that loop.
     */
    public ArrayList<String> cityNames;
    public ArrayList<String> districtNames;
    public ArrayList<List<String>> cityDistrictGroups;
    /**
     * Linked picker data kept index-aligned with provinceNames. provinceCityNames.get(i) holds the
     * cities of province i, and provinceCityDistricts.get(i).get(j) holds the districts of city j
     * in province i.
     */
    public ArrayList<List<String>> provinceCityNames = new ArrayList<>();
    public ArrayList<List<List<String>>> provinceCityDistricts = new ArrayList<>();
    public List<AreaDataEntity> areaDataList = new ArrayList<>();
    public ArrayList<String> provinceNames = new ArrayList<>();
    /**
     * Built once in init; uploadAvatar depends on it, so an upload can only run after init has
     * completed.
     */
    public OSS ossClient;
    public List<GradeEntity> gradeList = new ArrayList<>();
    public List<EditionEntity> editionList = new ArrayList<>();
    /**
     * Edit-type codes 1 to 8, passed to updateUserInfo to choose which request key or keys get
     * posted.
     */
    public int nicknameType = 1;
    public int trueNameType = 2;
    public int genderType = 3;
    public int avatarType = 4;
    public int birthdayType = 5;
    public int areaType = 6;
    public int gradeIdType = 7;
    public int editionIdType = 8;
    /**
     * Seconds since the epoch, set when an upload starts. It is used both in the storage object
     * key and as the avatar value sent after a successful upload, so both calls read this one
     * field.
     */
    public long uploadTime = 0;

    /**
     * Dismisses only when a loading dialog exists, so calling it with no dialog shown does
     * nothing.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Sets the title and wires every row listener before any data arrives. The grade, edition and
     * area handlers check at click time whether their lists are filled yet. It then builds the
     * storage client and starts the three independent loads.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.string_personal_info));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        initListener();
        String endpoint = OssConfig.endpoint();
        Logger.debug("ALI_KEY", "ALI_KEY-OssConfig.ACCESS_KEY_ID=" + OssConfig.accessKeyId);
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Both timeouts are in milliseconds, so 15000 means 15 seconds; uploads also allow at most
        // 5 concurrent requests and 2 retries after an error.
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConcurrentRequest(5);
        clientConfiguration.setMaxErrorRetry(2);
        ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, clientConfiguration);
        OSSLog.enableLog();
        // The three requests are not ordered against each other; each callback fills its own
        // fields, and a picker opened before its data arrives only shows a toast.
        loadUserInfo();
        loadAreaData(false);
        loadSysInitInfo();
    }

    /**
     * Posts an empty parameter map; the result arrives in onUserInfoSuccess or onUserInfoFailed.
     */
    private void loadUserInfo() {
        if (getUserInfoPresenter == null) {
            getUserInfoPresenter = new GetUserInfoPresenter();
            getUserInfoPresenter.attachView(this);
        }
        HashMap<String, String> postDataMap = new HashMap<>();
        getUserInfoPresenter.loadGetUserInfo(mContext, postDataMap, true);
    }

    /**
     * Only a non-null response carrying a non-null profile updates the screen; anything else
     * leaves the current display unchanged.
     */
    @Override
    public void onUserInfoSuccess(GetUserInfoResEntity getUserInfoResEntity) {
        if (getUserInfoResEntity != null) {
            UserInfoEntity userInfoEntity = getUserInfoResEntity.getUserinfo();
            if (userInfoEntity != null) {
                showUserInfo(userInfoEntity);
            }
        }
    }

    @Override
    public void onUserInfoFailed(String reason) {

    }

    /**
     * The show flag is passed unchanged to the presenter; init passes false.
     */
    public final void loadAreaData(boolean show) {
        if (getAreaDataPresenter == null) {
            getAreaDataPresenter = new GetAreaDataPresenter();
            getAreaDataPresenter.attachView(this);
        }
        HashMap<String, String> postDataMap = new HashMap<>();
        getAreaDataPresenter.loadGetAreaData(mContext, postDataMap, show);
    }

    /**
     * Posts an empty map through the presenter's loadSendExamAnswer; the grade and edition lists
     * come back through onSendExamAnswerSuccess.
     */
    public final void loadSysInitInfo() {
        if (sysInitInfoPresenter == null) {
            sysInitInfoPresenter = new SysInitInfoPresenter();
            sysInitInfoPresenter.attachView(this);
        }
        HashMap<String, String> postDataMap = new HashMap<>();
        sysInitInfoPresenter.loadSendExamAnswer(mContext, postDataMap, false);
    }

    /**
     * Both lists are cleared first, so each response replaces the earlier content instead of
     * adding to it. A null response or a null sub-list leaves that list empty, and the matching
     * picker then refuses to open.
     */
    @Override
    public void onSendExamAnswerSuccess(SysInitInfoEntity sysInitInfoEntity) {
        try {
            gradeList.clear();
            editionList.clear();
            if (sysInitInfoEntity != null) {
                List<GradeEntity> gradeEntityList = sysInitInfoEntity.getAllgradelist();
                if (gradeEntityList != null) {
                    gradeList.addAll(gradeEntityList);
                }
                List<EditionEntity> editionEntityList = sysInitInfoEntity.getAlleditionlist();
                if (editionEntityList != null) {
                    editionList.addAll(editionEntityList);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * A failed load empties both lists, so the grade and edition rows show their "data not ready"
     * toast until a later load succeeds.
     */
    @Override
    public void onSendExamAnswerFailed(String msg) {
        try {
            gradeList.clear();
            editionList.clear();
        } catch (Exception e) {

        }
    }

    /**
     * Flattens the nested area data into the three linked picker lists. A province with no cities
     * gets one "" city containing one "" district, and a city with a null district list gets a
     * single "" district, so those entries still have a child at each level. For example, province
     * A with city A1 holding districts x and y, plus province B with no cities, yields
     * provinceNames [A, B], provinceCityNames [[A1], [""]] and provinceCityDistricts [[[x, y]],
     * [[""]]].
     */
    @Override
    public void onAreaDataSuccess(GetAreaDataResEntity getAreaDataResEntity) {
        if (getAreaDataResEntity != null) {
            List<AreaDataEntity> areaEntityList = getAreaDataResEntity.getAreadata();
            // Only a non-null list replaces areaDataList; with a null list the loop below runs
            // over the previous content.
            if (areaEntityList != null) {
                areaDataList.clear();
                areaDataList.addAll(areaEntityList);
            }
            try {
                for (int i = 0; i < areaDataList.size(); i++) {
                    AreaDataEntity areaDataEntity = areaDataList.get(i);
                    String provinceName = areaDataEntity.getName();
                    provinceNames.add(provinceName);
                    List<AreaCityDataEntity> areaCityDataEntityList = areaDataEntity.getSubarealist();
                    if (areaCityDataEntityList != null && areaCityDataEntityList.size() > 0) {
                        cityNames = new ArrayList<>();
                        cityDistrictGroups = new ArrayList<>();
                        for (int j = 0; j < areaCityDataEntityList.size(); j++) {
                            AreaCityDataEntity areaCityDataEntity = areaCityDataEntityList.get(j);
                            String cityName = areaCityDataEntity.getName();
                            cityNames.add(cityName);
                            districtNames = new ArrayList<>();
                            List<AreaDistrictDataEntity> districtDataEntityList = areaCityDataEntity.getSubarealist();
                            if (districtDataEntityList != null) {
                                for (int k = 0; k < districtDataEntityList.size(); k++) {
                                    AreaDistrictDataEntity areaDistrictDataEntity = districtDataEntityList.get(k);
                                    String districtName = areaDistrictDataEntity.getName();
                                    districtNames.add(districtName);
                                }
                                // A city whose district list is non-null but empty is stored with
                                // an empty district list rather than a "" placeholder.
                                cityDistrictGroups.add(districtNames);
                            } else {
                                districtNames.add("");
                                cityDistrictGroups.add(districtNames);
                            }
                        }
                        provinceCityDistricts.add(cityDistrictGroups);
                        provinceCityNames.add(cityNames);
                    } else {
                        cityNames = new ArrayList<>();
                        cityDistrictGroups = new ArrayList<>();
                        cityNames.add("");
                        districtNames = new ArrayList<>();
                        districtNames.add("");
                        cityDistrictGroups.add(districtNames);
                        provinceCityDistricts.add(cityDistrictGroups);
                        provinceCityNames.add(cityNames);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAreaDataFailed(String reason) {

    }

    /**
     * Every row opens a dialog or picker, and each one's confirm action ends in updateUserInfo
     * with the matching edit type.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelImageModeDialog selImageModeDialog = new SelImageModeDialog(mContext);
                selImageModeDialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
                    @Override
                    public void album() {
                        requestAlbumPermission();
                    }

                    @Override
                    public void take() {
                        requestCameraPermission();
                    }
                });
                selImageModeDialog.show();
            }
        });
        binding.llNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is prefilled with the current nickname, so an empty string appears if
                // no profile has loaded yet.
                EditNameDialog editNameDialog = new EditNameDialog(mContext, "nickname");
                editNameDialog.setContentText("修改昵称", "昵称仅支持中文、英文、数字", "请输入昵称", nickname);
                editNameDialog.setOnSureClickListener(new EditNameDialog.OnSureClickListener() {
                    @Override
                    public void onSure(String content) {
                        updateUserInfo(nicknameType, content);
                    }
                });
                editNameDialog.show();
            }
        });
        binding.llTrueName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditNameDialog editNameDialog = new EditNameDialog(mContext, "truename");
                editNameDialog.setContentText("修改姓名", "真实姓名仅支持中文", "请输入姓名", trueName);
                editNameDialog.setOnSureClickListener(new EditNameDialog.OnSureClickListener() {
                    @Override
                    public void onSure(String content) {
                        updateUserInfo(trueNameType, content);
                    }
                });
                editNameDialog.show();
            }
        });
        // Gender is sent as "1" for the first option and "2" for the second; showUserInfo displays
        // "1" as male and any other non-empty value as female.
        binding.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelSexDialog selSexDialog = new SelSexDialog(mContext);
                selSexDialog.setOnItemClick(new SelSexDialog.OnItemClick() {
                    @Override
                    public void man() {
                        updateUserInfo(genderType, "1");
                    }

                    @Override
                    public void woman() {
                        updateUserInfo(genderType, "2");
                    }
                });
                selSexDialog.show();
            }
        });
        // Builds a year/month/day picker. The start of the range is the fixed date parsed from the
        // pattern below, and selDate is October 1 of the year three years before the current one.
        binding.llBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(DateUtils.parseDate("1949年10月01", "yyyy年MM月dd"));
                Calendar endDate = Calendar.getInstance();
                endDate.setTime(new Date());
                int year = DateUtils.getYear(new Date());
                Logger.debug("year", "--year--" + year);
                Calendar selDate = Calendar.getInstance();
                selDate.setTime(DateUtils.parseDate((year - 3) + "年10月01", "yyyy年MM月dd"));
                Calendar req = Calendar.getInstance();
                UserBean userBean = new UserBean(mContext);
                // The initial selection comes from the birthday stored in UserBean by
                // showUserInfo. Dashes are stripped, and the value is used only if eight digits
                // remain (a yyyy-MM-dd value becomes yyyyMMdd). Any other value, or no value,
                // falls back to selDate.
                if (!StringUtils2.isEmptyOrNull(userBean.getBirthday())) {
                    Logger.debug("getBirthday", "getBirthday=" + userBean.getBirthday());
                    String strBirth = userBean.getBirthday();
                    if (strBirth.contains("-")) {
                        strBirth = strBirth.replaceAll("-", "");
                    }
                    if (strBirth.length() == 8 && StringUtils2.isDigitsOnly(strBirth)) {
                        Logger.debug("getBirthday", "getBirthday=strBirth=" + strBirth);
                        req.setTime(DateUtils.parseDate(strBirth, "yyyyMMdd"));
                    } else {
                        req = selDate;
                    }
                } else {
                    req = selDate;
                }
                TimePickerBuilder sd = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is formatted as yyyyMMdd, and only its last six
                        // characters (yyMMdd) are posted as the birthday.
                        String strDate = DateUtils.formatDate(date, "yyyyMMdd");
                        updateUserInfo(birthdayType, strDate.substring(strDate.length() - 6));
                    }
                });
                // The boolean array turns on only the year, month and day columns; five rows are
                // visible.
                sd.setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                        .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setItemVisibleCount(5)
                        .setRangDate(startDate, selDate)
                        .setDate(req)
                        .build()
                        .show();
            }
        });
        // Two guards apply: an empty grade list, or a list with no non-empty names, shows a toast
        // and returns. Each toast ends in a different digit, which shows which guard fired.
        binding.llGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int gradeCount = gradeList.size();
                if (gradeCount <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试1", false);
                    return;
                }
                List<String> gradeNameList = new ArrayList<>();
                for (int i = 0; i < gradeList.size(); i++) {
                    GradeEntity entity = gradeList.get(i);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getGradename())) {
                        gradeNameList.add(entity.getGradename());
                    }
                }
                if (gradeNameList.size() <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试2", false);
                    return;
                }
                // The loop does not break, so if a name repeats, the last matching index wins;
                // with no match, the first row stays selected.
                int gradeSel = 0;
                for (int j = 0; j < gradeNameList.size(); j++) {
                    if (gradeName.equals(gradeNameList.get(j))) {
                        gradeSel = j;
                    }
                }
                OptionsPickerView pv = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is bounds-checked against gradeList before the grade id is
                        // read, so an index outside the list posts nothing.
                        if (gradeList.size() > 0) {
                            if (options1 < gradeList.size() && options1 >= 0) {
                                updateUserInfo(gradeIdType, gradeList.get(options1).getGradeid());
                            }
                        }
                    }
                }).setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                        .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setLineSpacingMultiplier(2.5f)
                        .setItemVisibleCount(5)
                        .build();
                pv.setPicker(gradeNameList);
                pv.setSelectOptions(gradeSel);
                pv.show();
            }
        });
        // Same flow as the grade row, using editionList, editionName and the edition id.
        binding.llEdition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int editionCount = editionList.size();
                if (editionCount <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试1", false);
                    return;
                }
                List<String> editionNameList = new ArrayList<>();
                for (int i = 0; i < editionList.size(); i++) {
                    EditionEntity entity = editionList.get(i);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getEditionname())) {
                        editionNameList.add(entity.getEditionname());
                    }
                }
                if (editionNameList.size() <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试2", false);
                    return;
                }
                // The last entry equal to the current editionName is preselected; index 0 is used
                // otherwise.
                int editionSel = 0;
                for (int j = 0; j < editionNameList.size(); j++) {
                    if (editionName.equals(editionNameList.get(j))) {
                        editionSel = j;
                    }
                }
                OptionsPickerView pv = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        if (editionList.size() > 0) {
                            // The index is checked against editionList before getEditionid is
                            // read.
                            if (options1 < editionList.size() && options1 >= 0) {
                                updateUserInfo(editionIdType, editionList.get(options1).getEditionid());
                            }
                        }
                    }
                }).setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                        .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setLineSpacingMultiplier(2.5f)
                        .setItemVisibleCount(5)
                        .build();
                pv.setPicker(editionNameList);
                pv.setSelectOptions(editionSel);
                pv.show();
            }
        });
        // Opens only when area data exists and provinceNames has exactly one entry per
        // areaDataList element; otherwise it shows a toast.
        binding.llArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int areaCount = areaDataList.size();
                if (areaCount > 0 && provinceNames.size() > 0 && (provinceNames.size() == areaDataList.size())) {
                    // provinceSel is the last index whose name equals the current province, or 0
                    // if none matches.
                    int provinceSel = 0;
                    for (int i = 0; i < provinceNames.size(); i++) {
                        String provinceName = provinceNames.get(i);
                        if (provinceName.equals(province)) {
                            provinceSel = i;
                        }
                    }
                    // The city index is found by searching every province's city list for the
                    // current city name, not only the selected province's list. If two provinces
                    // share a city name, the position in the later province is used.
                    int citySel = 0;
                    for (int j = 0; j < provinceCityNames.size(); j++) {
                        List<String> cityList = provinceCityNames.get(j);
                        if (cityList.contains(city)) {
                            List<String> selCityList = provinceCityNames.get(j);
                            for (int k = 0; k < selCityList.size(); k++) {
                                String cityName = selCityList.get(k);
                                if (cityName.equals(city)) {
                                    citySel = k;
                                }
                            }
                        }
                    }
                    // The district index is searched the same way across every city of every
                    // province, so the last list containing the current area decides districtSel.
                    int districtSel = 0;
                    for (int j = 0; j < provinceCityDistricts.size(); j++) {
                        List<List<String>> cityList = provinceCityDistricts.get(j);
                        for (int k = 0; k < cityList.size(); k++) {
                            List<String> districtList = cityList.get(k);
                            if (districtList.contains(area)) {
                                List<String> selDistrictList = cityList.get(k);
                                for (int l = 0; l < selDistrictList.size(); l++) {
                                    String districtName = selDistrictList.get(l);
                                    if (districtName.equals(area)) {
                                        districtSel = l;
                                    }
                                }
                            }
                        }
                    }
                    // Clamps the preselection to the chosen province. If citySel is past that
                    // province's city count, both city and district reset to 0; otherwise only a
                    // district index past that city's district count resets. For example, with 3
                    // cities and citySel 5, the picker opens at (provinceSel, 0, 0).
                    int cityPosition = citySel;
                    List<List<String>> districtName = provinceCityDistricts.get(provinceSel);
                    if (citySel >= districtName.size()) {
                        citySel = 0;
                        districtSel = 0;
                    } else {
                        if (districtSel >= districtName.get(citySel).size()) {
                            districtSel = 0;
                        }
                        citySel = cityPosition;
                    }
                    OptionsPickerView pv = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            province = provinceNames.get(options1);
                            city = provinceCityNames.get(options1).get(options2);
                            area = provinceCityDistricts.get(options1).get(options2).get(options3);
                            updateUserInfo(areaType, "");
                        }
                    }).setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                            .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                            .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                            .setLineSpacingMultiplier(2.5f)
                            .setItemVisibleCount(5)
                            .build();
                    // The three-level linked picker needs the index-aligned lists built in
                    // onAreaDataSuccess; changing the first wheel shows that province's cities and
                    // districts.
                    pv.setPicker(provinceNames, provinceCityNames, provinceCityDistricts);
                    pv.setSelectOptions(provinceSel, citySel, districtSel);
                    pv.show();
                } else {
                    ToastUtils.showToast("地区数据准备中，请重试", false);
                }
            }
        });
    }

    /**
     * Builds a one-field map keyed by edit type and posts it through the lazily created presenter.
     * For example, updateUserInfo(gradeIdType, "12") posts {gradeid=12}. The area type posts
     * province, city and area from the fields instead. A code outside 1 to 8 posts an empty map.
     */
    public final void updateUserInfo(int editType, String editContent) {
        if (setUserInfoPresenter == null) {
            setUserInfoPresenter = new SetUserInfoPresenter();
            setUserInfoPresenter.attachView(this);
        }
        Map<String, String> postDataMap = new HashMap<>();
        if (editType == nicknameType) {
            postDataMap.put("nickname", editContent);
        } else if (editType == trueNameType) {
            postDataMap.put("truename", editContent);
        } else if (editType == genderType) {
            postDataMap.put("gender", editContent);
        } else if (editType == avatarType) {
            postDataMap.put("avatar", editContent);
        } else if (editType == birthdayType) {
            postDataMap.put("birthday", editContent);
        } else if (editType == areaType) {
            postDataMap.put("province", province);
            postDataMap.put("city", city);
            postDataMap.put("area", area);
        } else if (editType == gradeIdType) {
            postDataMap.put("gradeid", editContent);
        } else if (editType == editionIdType) {
            postDataMap.put("editionid", editContent);
        }
        setUserInfoPresenter.loadSetUserInfo(mContext, postDataMap);
    }

    /**
     * Starts a content chooser limited to image MIME types; the result comes back under
     * albumRequestCode and goes to handleAlbumResult.
     */
    public final void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, albumRequestCode);
    }

    /**
     * Asks the system crop activity for a 1:1 crop scaled to 150x150, saved as JPEG. The read-URI
     * grant lets the crop app open a content URI such as the one built from the camera file.
     */
    public final void cropImage(Uri uri) {
        Intent i = new Intent("com.android.camera.action.CROP");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.setDataAndType(uri, "image/*");
        i.putExtra("crop", "true");
        i.putExtra("aspectX", 1);
        i.putExtra("aspectY", 1);
        i.putExtra("outputX", 150);
        i.putExtra("outputY", 150);
        i.putExtra("return-data", true);
        // The output path is the external storage root plus a millisecond timestamp. It is stored
        // in the field because the crop result branch rebuilds the File from this URI, not from
        // the returned intent.
        cropOutputUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/"
                + System.currentTimeMillis() + ".jpg");
        i.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        i.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        i.putExtra("noFaceDetection", true);
        startActivityForResult(i, cropRequestCode);
    }

    /**
     * Camera photos go into a "test" folder under external storage. mkdir creates that one missing
     * level only. The path is given to the camera as a FileProvider content URI, so the authority
     * string must match a provider declared for the app, and the folder must be covered by that
     * provider's paths, or getUriForFile throws.
     */
    public final void openCamera() {
        captureFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/" + System.currentTimeMillis() + ".jpg");
        if (!captureFile.getParentFile().exists()) {
            captureFile.getParentFile().mkdir();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext,
                "com.jalsafen.studentapp.fileprovider", captureFile));
        startActivityForResult(intent, cameraRequestCode);
    }

    /**
     * Returns the DATA column of the first row. It returns null when the query gives no cursor,
     * the column is absent, or there are no rows. The cursor is closed in finally on every path.
     */
    @SuppressLint("Range")
    public final String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    path = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Dispatches on the URI kind and authority, then hands the original URI to cropImage. A null
     * intent or a malformed document id throws inside the try, and the outer catch shows a
     * read-failure toast instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final void handleAlbumResult(Intent data) {
        try {
            Uri uri = data.getData();
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media document ids take the form type:number, and the part after the colon
                    // is the media row id; an id with no colon throws
                    // ArrayIndexOutOfBoundsException, which the outer catch handles.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        // Downloads document ids are parsed as numbers; a non-numeric id throws
                        // NumberFormatException, which is swallowed here, and the flow goes on to
                        // cropping.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {

                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                uri.getPath();
            }
            // Only a null URI is rejected here; every other URI, whatever its scheme, goes to the
            // crop step.
            if (uri != null) {
                cropImage(uri);
            } else {
                ToastUtils.showToast("Uri错误", false);
            }
        } catch (Exception e) {
            Logger.debug("handleImageOnKitKat", "handleImageOnKitKat======" + e.getMessage());
            ToastUtils.showToast("图片读取失败，请重试", false);
        }
    }

    /**
     * Three independent branches keyed by request code; each runs only on RESULT_OK, so a
     * cancelled camera, album or crop does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            // The camera result intent is not read. The photo is found through captureFile,
            // converted to a content URI by FileUtils3, then cropped; a null URI shows a toast.
            if (captureFile != null && captureFile.exists()) {
                String path = captureFile.getPath();
                File file = new File(path);
                Uri imageContentUri = FileUtils3.getImageContentUri(mContext, file);
                if (imageContentUri != null) {
                    cropImage(imageContentUri);
                } else {
                    ToastUtils.showToast("Uri错误", false);
                }
            }
        }
        if (requestCode == albumRequestCode && resultCode == Activity.RESULT_OK) {
            handleAlbumResult(data);
        }
        // The crop branch rebuilds the file from cropOutputUri. If that URI cannot be parsed, file
        // stays null, the stack trace is printed, and requireNonNull throws a
        // NullPointerException.
        if (requestCode == cropRequestCode && resultCode == Activity.RESULT_OK) {
            File file = null;
            try {
                file = new File(new URI(cropOutputUri.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            Objects.requireNonNull(file);
            // The path is kept in the field and also passed to uploadAvatar.
            uploadPath = file.getPath();
            uploadAvatar(uploadPath);
        }
    }

    /**
     * Shows a cancellable loading dialog and uploads the file to the static bucket under
     * "avatar/<uid>_<seconds>.jpg". For example, uid 42 with uploadTime 1000 gives
     * "avatar/42_1000.jpg". Completion callbacks do not touch views; they send what=1 or what=2 to
     * the handler.
     */
    public final void uploadAvatar(String uploadPath) {
        showLoadingDialog("正在上传...", true);
        // Whole seconds, because the value is divided by 1000; the same number later becomes the
        // avatar value, so it must stay unchanged until the success message is handled.
        uploadTime = System.currentTimeMillis() / 1000L;
        UserBean userBean = new UserBean(mContext);
        String ossFileName = "avatar/" + userBean.getUid() + "_" + uploadTime + ".jpg";
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, ossFileName, uploadPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Logs progress as bytes sent against total bytes; nothing on screen changes
                // during the upload.
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handler.sendEmptyMessage(1);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handler.sendEmptyMessage(2);
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Built in a field initializer during activity construction, so messages run on the thread
     * that created the activity. what=1 dismisses the dialog and posts uploadTime as the avatar.
     * what=2 dismisses it and shows an upload-error toast. Returning false lets the Handler's own
     * handleMessage run afterwards.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 1) {
                dismissLoadingDialog();
                updateUserInfo(avatarType, String.valueOf(uploadTime));
            }
            if (message.what == 2) {
                dismissLoadingDialog();
                ToastUtils.showToast("OSS上传异常", false);
            }
            return false;
        }
    });

    /**
     * If both permissions are already granted, the camera opens through a posted Runnable.
     * Otherwise an explanation dialog comes first: cancel does nothing, and confirm starts the
     * permission request.
     */
    public final void requestCameraPermission() {
        if (XXPermissions.isGranted(mContext, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openCamera();
                }
            });
        } else {
            (new DialogBuilder2(mContext))
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用更换头像功能需要授予以下权限:\n1.相机权限:使用系统相机拍摄头像上传\n2.存储权限:拍摄后图片存储本地并裁剪")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //取消
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XXPermissions.with(EditPersonalInfoActivity.this).permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Only a full grant opens the camera; a partial grant does
                                    // nothing here, and onDenied reports the refused part.
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                openCamera();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // When a permission is permanently refused, a toast is shown
                                    // and the settings page for the denied permissions opens; any
                                    // other denial only shows a toast.
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        XXPermissions.startPermissionActivity(EditPersonalInfoActivity.this, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Same flow as requestCameraPermission, but it checks and requests only the storage permission
     * and ends in openAlbum.
     */
    public final void requestAlbumPermission() {
        if (XXPermissions.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openAlbum();
                }
            });
        } else {
            (new DialogBuilder2(mContext))
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用更换头像功能需要授予以下权限:\n1.存储权限:选取本地图片作为头像上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //取消
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XXPermissions.with(EditPersonalInfoActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The album opens only when all requested permissions were
                                    // granted.
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                openAlbum();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        XXPermissions.startPermissionActivity(EditPersonalInfoActivity.this, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Dismisses any existing loading dialog before showing a new one, so only one is on screen at
     * a time.
     */
    @Override
    public void showLoadingDialog(String content, boolean cancelAble) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, cancelAble);
    }

    /**
     * For each non-empty profile field, stores it in UserBean, updates the matching cached field,
     * and sets the row text in black. Empty fields leave the previous row text as it was. The
     * stored birthday is what the birth picker reads as its initial selection.
     */
    public final void showUserInfo(UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null) {
            UserBean userBean = new UserBean(mContext);
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getAvatar())) {
                userBean.setAvatar(userInfoEntity.getAvatar());
                binding.ivAvatar.setImageUrl(userInfoEntity.getAvatar());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getBirthday())) {
                userBean.setBirthday(userInfoEntity.getBirthday());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getNickname())) {
                userBean.setNickname(userInfoEntity.getNickname());
                nickname = userInfoEntity.getNickname();
                binding.tvNickname.setText(userInfoEntity.getNickname());
                binding.tvNickname.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getTruename())) {
                userBean.setTruename(userInfoEntity.getTruename());
                trueName = userInfoEntity.getTruename();
                binding.tvTrueName.setText(userInfoEntity.getTruename());
                binding.tvTrueName.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getGender())) {
                userBean.setGender(userInfoEntity.getGender());
                if (userInfoEntity.getGender().equals("1")) {
                    binding.tvSex.setText("男");
                } else {
                    binding.tvSex.setText("女");
                }
                binding.tvSex.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getBirthday())) {
                binding.tvBirth.setText(userInfoEntity.getBirthday());
                binding.tvBirth.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            }
            // Unlike the other fields, the three area fields are always overwritten, with "" for
            // empty values. An empty combined address shows the placeholder in grey, and the area
            // picker's preselection resets.
            province = StringUtils2.isEmptyOrNull(userInfoEntity.getProvince()) ? "" : userInfoEntity.getProvince();
            city = StringUtils2.isEmptyOrNull(userInfoEntity.getCity()) ? "" : userInfoEntity.getCity();
            area = StringUtils2.isEmptyOrNull(userInfoEntity.getArea()) ? "" : userInfoEntity.getArea();
            String addressStr = province + city + area;
            if (StringUtils2.isEmptyOrNull(addressStr)) {
                binding.tvArea.setText(ResourceUtils.getString2(R.string.string_please_select));
                binding.tvArea.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
            } else {
                binding.tvArea.setText(addressStr);
                binding.tvArea.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            }
            // Grade and edition ids are only stored in UserBean; the rows show the names, and the
            // pickers preselect by name.
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getGradeid())) {
                userBean.setGradeid(userInfoEntity.getGradeid());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getGradename())) {
                gradeName = userInfoEntity.getGradename();
                userBean.setGradename(userInfoEntity.getGradename());
                binding.tvGrade.setText(userInfoEntity.getGradename());
                binding.tvGrade.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getEditionid())) {
                userBean.setEditionid(userInfoEntity.getEditionid());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getEditionname())) {
                editionName = userInfoEntity.getEditionname();
                userBean.setEditionname(userInfoEntity.getEditionname());
                binding.tvEdition.setText(userInfoEntity.getEditionname());
                binding.tvEdition.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            }
        }
    }

    /**
     * Shows the failure reason as given; the screen keeps showing its previous values.
     */
    @Override
    public void onSetUserInfoFailed(String reason) {
        ToastUtils.showToast(reason, false);
    }

    /**
     * Shows the success toast first, then redraws from the profile returned with the response, if
     * there is one. This is how a new avatar, name or area appears after an edit.
     */
    @Override
    public void onSetUserInfoSuccess(SetUserInfoResEntity setUserInfoResEntity) {
        ToastUtils.showToast(ResourceUtils.getString2(R.string.mine_string_set_user_info_success_tip), false);
        if (setUserInfoResEntity != null) {
            UserInfoEntity userInfoEntity = setUserInfoResEntity.getUserinfo();
            if (userInfoEntity != null) {
                showUserInfo(userInfoEntity);
            }
        }
    }
}
