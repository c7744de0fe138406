// Stand-in for the Baijiayun live-class room core (not served): the selling/likes part of a live show. No
// products are on sale; likes are only counted locally.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPLiveProductInventoryModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.LPProductLinkClickEventModel;
import com.baijiayun.livecore.models.LPSearchProductResultModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class LiveShowVM {
    private final PublishSubject<Integer> likeCountChange = PublishSubject.create();
    private final PublishSubject<Boolean> productPriceVisibleChange = PublishSubject.create();
    private int liveLikeCount;
    private boolean productPriceVisible;

    public LPLiveProductModel getExplainProduct() {
        return new LPLiveProductModel();
    }

    public List<LPLiveProductModel> getProductsOnSale() {
        return new ArrayList<>();
    }

    public boolean isProductPriceVisible() {
        return productPriceVisible;
    }

    /** 老师设置学生端是否显示商品价格 */
    public void setProductPriceVisible(boolean visible) {
        productPriceVisible = visible;
        productPriceVisibleChange.onNext(visible);
    }

    public boolean isProductVisible() {
        return false;
    }

    public int getLiveLikeCount() {
        return liveLikeCount;
    }

    public Observable<List<LPLiveProductModel>> getObservableOfSellProducts() {
        return Observable.never();
    }

    public Observable<LPLiveProductModel> getObservableOfSellProductCountChange() {
        return Observable.never();
    }

    public Observable<LPLiveProductInventoryModel> getObservableOfSellProductInventoryChange() {
        return Observable.never();
    }

    public Observable<LPLiveProductModel> getObservableOfProductExplain() {
        return Observable.never();
    }

    public Observable<Boolean> getObservableOfProductPriceVisible() {
        return productPriceVisibleChange;
    }

    public Observable<Integer> getObservableOfLiveLikeCountChange() {
        return likeCountChange;
    }

    public Observable<LPSearchProductResultModel> getObservableOfSearchResults(String keyword) {
        return Observable.just(new LPSearchProductResultModel());
    }

    public Observable<Boolean> requestSortOnSellProducts(List<LPLiveProductModel> productList) {
        return Observable.just(true);
    }

    public void requestChangeSaleState(String productId, boolean onSale) {
    }

    public void requestExplainProduct(String productId) {
    }

    public void requestLiveLikeCount() {
        likeCountChange.onNext(liveLikeCount);
    }

    public void requestSendLiveLike(int count) {
        liveLikeCount += count;
        likeCountChange.onNext(liveLikeCount);
    }

    public void uploadProductLinkClickEvent(LPProductLinkClickEventModel model) {
    }
}
