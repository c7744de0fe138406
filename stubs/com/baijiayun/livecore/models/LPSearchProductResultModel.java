// Stand-in for the Baijiayun live-class room core (not served): the products found by a search.
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPSearchProductResultModel {
    public List<LPLiveProductModel> productModels = new ArrayList<>();
}
