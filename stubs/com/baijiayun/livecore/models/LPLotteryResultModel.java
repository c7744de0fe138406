// Stand-in for the Baijiayun live-class room core (not served): a model the room server sends.
package com.baijiayun.livecore.models;

public class LPLotteryResultModel {
}
