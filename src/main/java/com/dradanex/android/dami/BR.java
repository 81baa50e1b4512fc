/*
 * Maps each data binding variable name in this package to a fixed int id from 0 to 39, which
 * binding code uses to look up or notify that variable. Every value matches com.chad.library.BR,
 * so an id taken from either class addresses the same variable.
 */
package com.dradanex.android.dami;

public class BR {
    /**
     * Id 0 is the shared all-variables id in data binding, so the named variables start at 1 with
     * bean.
     */
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int clickListener = 2;
    public static final int didClickAgree = 3;
    public static final int didClickRefuse = 4;
    public static final int item = 5;
    public static final int onClick = 6;
    public static final int onClickAdd = 7;
    public static final int onClickAddAutoBt = 8;
    public static final int onClickAddBudget = 9;
    public static final int onClickAddInvoice = 10;
    public static final int onClickAlbumBt = 11;
    public static final int onClickBackBt = 12;
    public static final int onClickCancelBt = 13;
    public static final int onClickCaptchaBt = 14;
    public static final int onClickCodeLoginBt = 15;
    public static final int onClickEditBudget = 16;
    public static final int onClickExLoginTypeBt = 17;
    public static final int onClickFetchCodeBt = 18;
    public static final int onClickFinishBt = 19;
    public static final int onClickItem = 20;
    public static final int onClickMenu = 21;
    public static final int onClickMonthBt = 22;
    public static final int onClickMoreBt = 23;
    public static final int onClickSaveBt = 24;
    public static final int onClickSelectDate = 25;
    public static final int onClickSendBt = 26;
    public static final int onClickSignOut = 27;
    public static final int onClickSortBt = 28;
    public static final int onClickSubmitBt = 29;
    public static final int onClickSureBt = 30;
    public static final int onClickTest = 31;
    public static final int onClickWeekBt = 32;
    /**
     * onClickYearBt at 33 closes the run of onClick names that starts with onClickAdd at 7.
     * Putting a new name into this sorted run would move each later id up by one and break the
     * matching table in com.chad.library.BR.
     */
    public static final int onClickYearBt = 33;
    public static final int onDidClick = 34;
    public static final int onDidClickBackBt = 35;
    public static final int onUpdateFixAsset = 36;
    public static final int viewModel = 37;
    public static final int viewmode = 38;
    /**
     * Added after the sorted ids so that no earlier id changes.
     */
    public static final int didClickCopyBt = 39;
}
