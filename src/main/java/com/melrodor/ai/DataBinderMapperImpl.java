/*
 * Maps Android layout resource ids, root-view tags and binding-variable ids to one another, so
 * that a view inflated from one of this module's layouts can be given its matching
 * ViewDataBinding. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense local id
 * from 1 to 228. getDataBinder splits that local id into groups of 50 and hands it to one of five
 * switch methods, where each case builds its binding class only if the root view's tag is the
 * exact "layout/<name>_0" string for that layout. InnerLayoutIdLookup runs the other way, from
 * such a tag back to the resource id, and InnerBrLookup turns a binding-variable id from 0 to 109
 * into its name. The LAYOUT_ constants, the two layout tables and the case labels must stay in
 * step: a layout added to only some of them either yields null or throws when it is bound.
 */
package com.melrodor.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.databinding.ActivityAboutBindingImpl;
import com.melrodor.ai.databinding.ActivityAiHotBindingImpl;
import com.melrodor.ai.databinding.ActivityAiMusicCreationBindingImpl;
import com.melrodor.ai.databinding.ActivityAiMusicResultBindingImpl;
import com.melrodor.ai.databinding.ActivityAiTxtCreationBindingImpl;
import com.melrodor.ai.databinding.ActivityAiVideoBindingImpl;
import com.melrodor.ai.databinding.ActivityAliVideoCreationBindingImpl;
import com.melrodor.ai.databinding.ActivityAudioRecordingBindingImpl;
import com.melrodor.ai.databinding.ActivityBankListBindingImpl;
import com.melrodor.ai.databinding.ActivityBankResultBindingImpl;
import com.melrodor.ai.databinding.ActivityCdkBindingImpl;
import com.melrodor.ai.databinding.ActivityChanAudioSelectBindingImpl;
import com.melrodor.ai.databinding.ActivityChanAuthLookBindingImpl;
import com.melrodor.ai.databinding.ActivityChanAuthVideoBindingImpl;
import com.melrodor.ai.databinding.ActivityChanBindingImpl;
import com.melrodor.ai.databinding.ActivityChanCoinRecordBindingImpl;
import com.melrodor.ai.databinding.ActivityChanVideoLookBindingImpl;
import com.melrodor.ai.databinding.ActivityChanVideoSelectBindingImpl;
import com.melrodor.ai.databinding.ActivityCoinBuyBindingImpl;
import com.melrodor.ai.databinding.ActivityCoinVipAnimeBindingImpl;
import com.melrodor.ai.databinding.ActivityCoinVipVideoBindingImpl;
import com.melrodor.ai.databinding.ActivityCozeGuideBindingImpl;
import com.melrodor.ai.databinding.ActivityCreationDetailsBindingImpl;
import com.melrodor.ai.databinding.ActivityCreationResultBindingImpl;
import com.melrodor.ai.databinding.ActivityCreditHistoryBindingImpl;
import com.melrodor.ai.databinding.ActivityDanceDetailsBindingImpl;
import com.melrodor.ai.databinding.ActivityDhExampleBindingImpl;
import com.melrodor.ai.databinding.ActivityDhResultBindingImpl;
import com.melrodor.ai.databinding.ActivityDhVideoBindingImpl;
import com.melrodor.ai.databinding.ActivityDigitalChatBindingImpl;
import com.melrodor.ai.databinding.ActivityDrawDetailsBindingImpl;
import com.melrodor.ai.databinding.ActivityDrawResultBindingImpl;
import com.melrodor.ai.databinding.ActivityDressResultBindingImpl;
import com.melrodor.ai.databinding.ActivityDressUploadBindingImpl;
import com.melrodor.ai.databinding.ActivityFeedbackBindingImpl;
import com.melrodor.ai.databinding.ActivityFmVideoBindingImpl;
import com.melrodor.ai.databinding.ActivityFmVideoResultBindingImpl;
import com.melrodor.ai.databinding.ActivityGdWebBindingImpl;
import com.melrodor.ai.databinding.ActivityGuideBindingImpl;
import com.melrodor.ai.databinding.ActivityGuideLoadingBindingImpl;
import com.melrodor.ai.databinding.ActivityGuideResultBindingImpl;
import com.melrodor.ai.databinding.ActivityGuideSecondBindingImpl;
import com.melrodor.ai.databinding.ActivityHwGoodsDetailsBindingImpl;
import com.melrodor.ai.databinding.ActivityHwTaskResultBindingImpl;
import com.melrodor.ai.databinding.ActivityHwVideosSubmitBindingImpl;
import com.melrodor.ai.databinding.ActivityLightBindingImpl;
import com.melrodor.ai.databinding.ActivityLoginBindingImpl;
import com.melrodor.ai.databinding.ActivityMainBindingImpl;
import com.melrodor.ai.databinding.ActivityMyInfoBindingImpl;
import com.melrodor.ai.databinding.ActivityMyPayHistoryBindingImpl;
import com.melrodor.ai.databinding.ActivitySampleDetailsBindingImpl;
import com.melrodor.ai.databinding.ActivitySdDrawBindingImpl;
import com.melrodor.ai.databinding.ActivitySearchBindingImpl;
import com.melrodor.ai.databinding.ActivityShootVideoBindingImpl;
import com.melrodor.ai.databinding.ActivityTestBindingImpl;
import com.melrodor.ai.databinding.ActivityToolModuleBindingImpl;
import com.melrodor.ai.databinding.ActivityToolResultBindingImpl;
import com.melrodor.ai.databinding.ActivityUnbindPayBindingImpl;
import com.melrodor.ai.databinding.ActivityVdResultBindingImpl;
import com.melrodor.ai.databinding.ActivityVdSubmitBindingImpl;
import com.melrodor.ai.databinding.ActivityVdUploadPicBindingImpl;
import com.melrodor.ai.databinding.ActivityVideoResultBindingImpl;
import com.melrodor.ai.databinding.ActivityVideoTemplateDetailsBindingImpl;
import com.melrodor.ai.databinding.ActivityVipAnimeBindingImpl;
import com.melrodor.ai.databinding.ActivityVipBindingImpl;
import com.melrodor.ai.databinding.ActivityVipVideoBindingImpl;
import com.melrodor.ai.databinding.ActivityWdCategoryDetailsBindingImpl;
import com.melrodor.ai.databinding.ActivityWdExampleBindingImpl;
import com.melrodor.ai.databinding.ActivityWebBindingImpl;
import com.melrodor.ai.databinding.ActivityWorksBindingImpl;
import com.melrodor.ai.databinding.ActivityWxLjjResultBindingImpl;
import com.melrodor.ai.databinding.ActivityYinLianBindingImpl;
import com.melrodor.ai.databinding.ConsultActivityBindingImpl;
import com.melrodor.ai.databinding.DialogAiTxtCreationBindingImpl;
import com.melrodor.ai.databinding.DialogAiVideoBgmBindingImpl;
import com.melrodor.ai.databinding.DialogAuthVideosBindingImpl;
import com.melrodor.ai.databinding.DialogCdkBindingImpl;
import com.melrodor.ai.databinding.DialogChanDubberBindingImpl;
import com.melrodor.ai.databinding.DialogChanVideoChooseBindingImpl;
import com.melrodor.ai.databinding.DialogChatMenuBindingImpl;
import com.melrodor.ai.databinding.DialogCoinTipsBindingImpl;
import com.melrodor.ai.databinding.DialogDanceImageSelectBindingImpl;
import com.melrodor.ai.databinding.DialogDhExampleBindingImpl;
import com.melrodor.ai.databinding.DialogIdcardLayoutBindingImpl;
import com.melrodor.ai.databinding.DialogImageShowBindingImpl;
import com.melrodor.ai.databinding.DialogInputNameBindingImpl;
import com.melrodor.ai.databinding.DialogPicSelectTipBindingImpl;
import com.melrodor.ai.databinding.DialogPicToVideoBindingImpl;
import com.melrodor.ai.databinding.DialogRecordingBindingImpl;
import com.melrodor.ai.databinding.DialogServiceGuideBindingImpl;
import com.melrodor.ai.databinding.DialogUploadLoadingBindingImpl;
import com.melrodor.ai.databinding.DialogVdVipGuideBindingImpl;
import com.melrodor.ai.databinding.DialogVideoMoreBindingImpl;
import com.melrodor.ai.databinding.DialogVideoTitleBindingImpl;
import com.melrodor.ai.databinding.DialogVipBindingImpl;
import com.melrodor.ai.databinding.DialogVipGuideBindingImpl;
import com.melrodor.ai.databinding.DialogWxBindingImpl;
import com.melrodor.ai.databinding.FragmentAiDrawBindingImpl;
import com.melrodor.ai.databinding.FragmentAiDressBindingImpl;
import com.melrodor.ai.databinding.FragmentAiHotBindingImpl;
import com.melrodor.ai.databinding.FragmentAiMusicCreationChildBindingImpl;
import com.melrodor.ai.databinding.FragmentAliVideoCreationBindingImpl;
import com.melrodor.ai.databinding.FragmentChanDubberBindingImpl;
import com.melrodor.ai.databinding.FragmentChanVideoRecordBindingImpl;
import com.melrodor.ai.databinding.FragmentChatBindingImpl;
import com.melrodor.ai.databinding.FragmentCreationBindingImpl;
import com.melrodor.ai.databinding.FragmentCreationChildBindingImpl;
import com.melrodor.ai.databinding.FragmentCreationSpecialBindingImpl;
import com.melrodor.ai.databinding.FragmentCreationWorksBindingImpl;
import com.melrodor.ai.databinding.FragmentDanceBindingImpl;
import com.melrodor.ai.databinding.FragmentDanceWorksBindingImpl;
import com.melrodor.ai.databinding.FragmentDhWorksBindingImpl;
import com.melrodor.ai.databinding.FragmentDigitalBindingImpl;
import com.melrodor.ai.databinding.FragmentDigitalChildBindingImpl;
import com.melrodor.ai.databinding.FragmentDrawBindingImpl;
import com.melrodor.ai.databinding.FragmentDrawChildBindingImpl;
import com.melrodor.ai.databinding.FragmentDrawWorksBindingImpl;
import com.melrodor.ai.databinding.FragmentDressWorksBindingImpl;
import com.melrodor.ai.databinding.FragmentDsChatBindingImpl;
import com.melrodor.ai.databinding.FragmentFuliBindingImpl;
import com.melrodor.ai.databinding.FragmentGuideBindingImpl;
import com.melrodor.ai.databinding.FragmentGuideVideoBindingImpl;
import com.melrodor.ai.databinding.FragmentHomeBindingImpl;
import com.melrodor.ai.databinding.FragmentHwGoodsListBindingImpl;
import com.melrodor.ai.databinding.FragmentHwWorksBindingImpl;
import com.melrodor.ai.databinding.FragmentLgDrawBindingImpl;
import com.melrodor.ai.databinding.FragmentMineBindingImpl;
import com.melrodor.ai.databinding.FragmentMusicBindingImpl;
import com.melrodor.ai.databinding.FragmentMusicWorksBindingImpl;
import com.melrodor.ai.databinding.FragmentPicToVideoBindingImpl;
import com.melrodor.ai.databinding.FragmentQuanyiBindingImpl;
import com.melrodor.ai.databinding.FragmentSdDrawBindingImpl;
import com.melrodor.ai.databinding.FragmentToolWorksBindingImpl;
import com.melrodor.ai.databinding.FragmentToolsBindingImpl;
import com.melrodor.ai.databinding.FragmentVdUploadPicBindingImpl;
import com.melrodor.ai.databinding.FragmentVdWorksBindingImpl;
import com.melrodor.ai.databinding.FragmentVideoBindingImpl;
import com.melrodor.ai.databinding.FragmentVideoChanBindingImpl;
import com.melrodor.ai.databinding.FragmentVideoJrlBindingImpl;
import com.melrodor.ai.databinding.FragmentVideoTabBindingImpl;
import com.melrodor.ai.databinding.FragmentVideoWorksBindingImpl;
import com.melrodor.ai.databinding.FragmentWdBindingImpl;
import com.melrodor.ai.databinding.ItemAddDataVideoBindingImpl;
import com.melrodor.ai.databinding.ItemAiDressBindingImpl;
import com.melrodor.ai.databinding.ItemAiHomeBindingImpl;
import com.melrodor.ai.databinding.ItemAiHomeChildBindingImpl;
import com.melrodor.ai.databinding.ItemAiHotBindingImpl;
import com.melrodor.ai.databinding.ItemAiMusicBindingImpl;
import com.melrodor.ai.databinding.ItemAiVideoDubberBindingImpl;
import com.melrodor.ai.databinding.ItemAiVideoStyleBindingImpl;
import com.melrodor.ai.databinding.ItemAuthVideosBindingImpl;
import com.melrodor.ai.databinding.ItemBankListBindingImpl;
import com.melrodor.ai.databinding.ItemBgmMusicBindingImpl;
import com.melrodor.ai.databinding.ItemChanCoinRecordBindingImpl;
import com.melrodor.ai.databinding.ItemChanLocalMusicBindingImpl;
import com.melrodor.ai.databinding.ItemChanSampleBindingImpl;
import com.melrodor.ai.databinding.ItemChanVideoRecordBindingImpl;
import com.melrodor.ai.databinding.ItemChatAiBindingImpl;
import com.melrodor.ai.databinding.ItemChatRecordBindingImpl;
import com.melrodor.ai.databinding.ItemChoosePicBindingImpl;
import com.melrodor.ai.databinding.ItemCoinGoodsGridBindingImpl;
import com.melrodor.ai.databinding.ItemCoinVipGoodsGridBindingImpl;
import com.melrodor.ai.databinding.ItemConfigTagBindingImpl;
import com.melrodor.ai.databinding.ItemCreationChildBindingImpl;
import com.melrodor.ai.databinding.ItemCreationConfigBindingImpl;
import com.melrodor.ai.databinding.ItemCreationWorksBindingImpl;
import com.melrodor.ai.databinding.ItemCreditHistoryBindingImpl;
import com.melrodor.ai.databinding.ItemDanceBindingImpl;
import com.melrodor.ai.databinding.ItemDanceWorksBindingImpl;
import com.melrodor.ai.databinding.ItemDataVideoBindingImpl;
import com.melrodor.ai.databinding.ItemDhExampleBindingImpl;
import com.melrodor.ai.databinding.ItemDhHotCaseBindingImpl;
import com.melrodor.ai.databinding.ItemDhPromptBindingImpl;
import com.melrodor.ai.databinding.ItemDhVideoParamCheckBindingImpl;
import com.melrodor.ai.databinding.ItemDialogBgmBindingImpl;
import com.melrodor.ai.databinding.ItemDigitalChildBindingImpl;
import com.melrodor.ai.databinding.ItemDrawChildBindingImpl;
import com.melrodor.ai.databinding.ItemDrawStylesGridBindingImpl;
import com.melrodor.ai.databinding.ItemDrawStylesLinearBindingImpl;
import com.melrodor.ai.databinding.ItemDrawWorksBindingImpl;
import com.melrodor.ai.databinding.ItemDressExampleBindingImpl;
import com.melrodor.ai.databinding.ItemDressWorksBindingImpl;
import com.melrodor.ai.databinding.ItemDsBottomMenuBindingImpl;
import com.melrodor.ai.databinding.ItemDsChatBindingImpl;
import com.melrodor.ai.databinding.ItemDsRecBindingImpl;
import com.melrodor.ai.databinding.ItemDubberBindingImpl;
import com.melrodor.ai.databinding.ItemGdChildBindingImpl;
import com.melrodor.ai.databinding.ItemGuideBindingImpl;
import com.melrodor.ai.databinding.ItemHumanExampleBindingImpl;
import com.melrodor.ai.databinding.ItemHwGoodsBindingImpl;
import com.melrodor.ai.databinding.ItemHwSelVideoBindingImpl;
import com.melrodor.ai.databinding.ItemHwWorksBindingImpl;
import com.melrodor.ai.databinding.ItemLyricWorksBindingImpl;
import com.melrodor.ai.databinding.ItemMusicBindingImpl;
import com.melrodor.ai.databinding.ItemMusicConfigBindingImpl;
import com.melrodor.ai.databinding.ItemMyPayHistoryBindingImpl;
import com.melrodor.ai.databinding.ItemSdWorksBindingImpl;
import com.melrodor.ai.databinding.ItemSingerGenderBindingImpl;
import com.melrodor.ai.databinding.ItemSongWorksBindingImpl;
import com.melrodor.ai.databinding.ItemToolDirectionBindingImpl;
import com.melrodor.ai.databinding.ItemToolModuleBindingImpl;
import com.melrodor.ai.databinding.ItemToolStyleBindingImpl;
import com.melrodor.ai.databinding.ItemToolWorksBindingImpl;
import com.melrodor.ai.databinding.ItemVdWorksBindingImpl;
import com.melrodor.ai.databinding.ItemVideoTemplateBindingImpl;
import com.melrodor.ai.databinding.ItemVideoWorksBindingImpl;
import com.melrodor.ai.databinding.ItemVipAnimGoodsGridBindingImpl;
import com.melrodor.ai.databinding.ItemVipCommentBindingImpl;
import com.melrodor.ai.databinding.ItemVipGoodsBindingImpl;
import com.melrodor.ai.databinding.ItemVipGoodsGridBindingImpl;
import com.melrodor.ai.databinding.ItemWdCategoryBindingImpl;
import com.melrodor.ai.databinding.ItemWdExampleBindingImpl;
import com.melrodor.ai.databinding.ItemWdExampleSelectBindingImpl;
import com.melrodor.ai.databinding.SettingActivityBindingImpl;
import com.melrodor.ai.databinding.ShowCommonDialogBindingImpl;
import com.melrodor.ai.databinding.ShowImgToTxtDialogBindingImpl;
import com.melrodor.ai.databinding.ShowParamCheckDialogBindingImpl;
import com.melrodor.ai.databinding.ShowPrivacyDialogBindingImpl;
import com.melrodor.ai.databinding.ShowPrivacyOutDialogBindingImpl;
import com.melrodor.ai.databinding.ShowUpgradeDialogBindingImpl;
import com.melrodor.ai.databinding.ShowVipAgreeDialogBindingImpl;
import com.melrodor.ai.databinding.ShowVipAnimeDialogBindingImpl;
import com.melrodor.ai.databinding.ShowVipGuideDialogBindingImpl;
import com.melrodor.ai.databinding.SplashActivityBindingImpl;
import com.melrodor.ai.databinding.TabCustomTxtBindingImpl;
import com.melrodor.ai.databinding.TabPicTxtBindingImpl;
import com.melrodor.ai.databinding.TabWorksTxtBindingImpl;
import com.melrodor.ai.databinding.TitleLyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the static tables below, so all instances behave
 * alike and share them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids are dense, start at 1 and follow the character order of the layout file names. 0
     * is left unused because SparseIntArray.get returns 0 for a missing key, which getDataBinder
     * reads as "no layout of this mapper". Inserting a layout in the middle of the list renumbers
     * every later constant and can move some of them into a different group method, so every case
     * label must be checked against (id - 1) / 50 afterwards.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYAIHOT = 2;
    private static final int LAYOUT_ACTIVITYAIMUSICCREATION = 3;
    private static final int LAYOUT_ACTIVITYAIMUSICRESULT = 4;
    private static final int LAYOUT_ACTIVITYAITXTCREATION = 5;
    private static final int LAYOUT_ACTIVITYAIVIDEO = 6;
    private static final int LAYOUT_ACTIVITYALIVIDEOCREATION = 7;
    private static final int LAYOUT_ACTIVITYAUDIORECORDING = 8;
    private static final int LAYOUT_ACTIVITYBANKLIST = 9;
    private static final int LAYOUT_ACTIVITYBANKRESULT = 10;
    private static final int LAYOUT_ACTIVITYCDK = 11;
    private static final int LAYOUT_ACTIVITYCHAN = 12;
    private static final int LAYOUT_ACTIVITYCHANAUDIOSELECT = 13;
    private static final int LAYOUT_ACTIVITYCHANAUTHLOOK = 14;
    private static final int LAYOUT_ACTIVITYCHANAUTHVIDEO = 15;
    private static final int LAYOUT_ACTIVITYCHANCOINRECORD = 16;
    private static final int LAYOUT_ACTIVITYCHANVIDEOLOOK = 17;
    private static final int LAYOUT_ACTIVITYCHANVIDEOSELECT = 18;
    private static final int LAYOUT_ACTIVITYCOINBUY = 19;
    private static final int LAYOUT_ACTIVITYCOINVIPANIME = 20;
    private static final int LAYOUT_ACTIVITYCOINVIPVIDEO = 21;
    private static final int LAYOUT_ACTIVITYCOZEGUIDE = 22;
    private static final int LAYOUT_ACTIVITYCREATIONDETAILS = 23;
    private static final int LAYOUT_ACTIVITYCREATIONRESULT = 24;
    private static final int LAYOUT_ACTIVITYCREDITHISTORY = 25;
    private static final int LAYOUT_ACTIVITYDANCEDETAILS = 26;
    private static final int LAYOUT_ACTIVITYDHEXAMPLE = 27;
    private static final int LAYOUT_ACTIVITYDHRESULT = 28;
    private static final int LAYOUT_ACTIVITYDHVIDEO = 29;
    private static final int LAYOUT_ACTIVITYDIGITALCHAT = 30;
    private static final int LAYOUT_ACTIVITYDRAWDETAILS = 31;
    private static final int LAYOUT_ACTIVITYDRAWRESULT = 32;
    private static final int LAYOUT_ACTIVITYDRESSRESULT = 33;
    private static final int LAYOUT_ACTIVITYDRESSUPLOAD = 34;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 35;
    private static final int LAYOUT_ACTIVITYFMVIDEO = 36;
    private static final int LAYOUT_ACTIVITYFMVIDEORESULT = 37;
    private static final int LAYOUT_ACTIVITYGDWEB = 38;
    private static final int LAYOUT_ACTIVITYGUIDE = 39;
    private static final int LAYOUT_ACTIVITYGUIDELOADING = 40;
    private static final int LAYOUT_ACTIVITYGUIDERESULT = 41;
    private static final int LAYOUT_ACTIVITYGUIDESECOND = 42;
    private static final int LAYOUT_ACTIVITYHWGOODSDETAILS = 43;
    private static final int LAYOUT_ACTIVITYHWTASKRESULT = 44;
    private static final int LAYOUT_ACTIVITYHWVIDEOSSUBMIT = 45;
    private static final int LAYOUT_ACTIVITYLIGHT = 46;
    private static final int LAYOUT_ACTIVITYLOGIN = 47;
    private static final int LAYOUT_ACTIVITYMAIN = 48;
    private static final int LAYOUT_ACTIVITYMYINFO = 49;
    /**
     * Last id of group 0: (50 - 1) / 50 = 0, so this id and ids 1 to 49 are served by
     * getDataBinder1To50.
     */
    private static final int LAYOUT_ACTIVITYMYPAYHISTORY = 50;
    /**
     * First id of group 1: (51 - 1) / 50 = 1, so ids 51 to 100 go to getDataBinder51To100.
     */
    private static final int LAYOUT_ACTIVITYSAMPLEDETAILS = 51;
    private static final int LAYOUT_ACTIVITYSDDRAW = 52;
    private static final int LAYOUT_ACTIVITYSEARCH = 53;
    private static final int LAYOUT_ACTIVITYSHOOTVIDEO = 54;
    private static final int LAYOUT_ACTIVITYTEST = 55;
    private static final int LAYOUT_ACTIVITYTOOLMODULE = 56;
    private static final int LAYOUT_ACTIVITYTOOLRESULT = 57;
    private static final int LAYOUT_ACTIVITYUNBINDPAY = 58;
    private static final int LAYOUT_ACTIVITYVDRESULT = 59;
    private static final int LAYOUT_ACTIVITYVDSUBMIT = 60;
    private static final int LAYOUT_ACTIVITYVDUPLOADPIC = 61;
    private static final int LAYOUT_ACTIVITYVIDEORESULT = 62;
    private static final int LAYOUT_ACTIVITYVIDEOTEMPLATEDETAILS = 63;
    private static final int LAYOUT_ACTIVITYVIP = 64;
    private static final int LAYOUT_ACTIVITYVIPANIME = 65;
    private static final int LAYOUT_ACTIVITYVIPVIDEO = 66;
    private static final int LAYOUT_ACTIVITYWDCATEGORYDETAILS = 67;
    private static final int LAYOUT_ACTIVITYWDEXAMPLE = 68;
    private static final int LAYOUT_ACTIVITYWEB = 69;
    private static final int LAYOUT_ACTIVITYWORKS = 70;
    private static final int LAYOUT_ACTIVITYWXLJJRESULT = 71;
    private static final int LAYOUT_ACTIVITYYINLIAN = 72;
    /**
     * consult_activity puts "activity" last in its name, so it sorts after every activity_* name
     * and gets 73, right after the last of them at 72.
     */
    private static final int LAYOUT_CONSULTACTIVITY = 73;
    /**
     * The dialog_* layouts run from 74 to 97 and straddle no group boundary; all of them land in
     * group 1.
     */
    private static final int LAYOUT_DIALOGAITXTCREATION = 74;
    private static final int LAYOUT_DIALOGAIVIDEOBGM = 75;
    private static final int LAYOUT_DIALOGAUTHVIDEOS = 76;
    private static final int LAYOUT_DIALOGCDK = 77;
    private static final int LAYOUT_DIALOGCHANDUBBER = 78;
    private static final int LAYOUT_DIALOGCHANVIDEOCHOOSE = 79;
    private static final int LAYOUT_DIALOGCHATMENU = 80;
    private static final int LAYOUT_DIALOGCOINTIPS = 81;
    private static final int LAYOUT_DIALOGDANCEIMAGESELECT = 82;
    private static final int LAYOUT_DIALOGDHEXAMPLE = 83;
    private static final int LAYOUT_DIALOGIDCARDLAYOUT = 84;
    private static final int LAYOUT_DIALOGIMAGESHOW = 85;
    private static final int LAYOUT_DIALOGINPUTNAME = 86;
    private static final int LAYOUT_DIALOGPICSELECTTIP = 87;
    private static final int LAYOUT_DIALOGPICTOVIDEO = 88;
    private static final int LAYOUT_DIALOGRECORDING = 89;
    private static final int LAYOUT_DIALOGSERVICEGUIDE = 90;
    private static final int LAYOUT_DIALOGUPLOADLOADING = 91;
    private static final int LAYOUT_DIALOGVDVIPGUIDE = 92;
    private static final int LAYOUT_DIALOGVIDEOMORE = 93;
    private static final int LAYOUT_DIALOGVIDEOTITLE = 94;
    private static final int LAYOUT_DIALOGVIP = 95;
    private static final int LAYOUT_DIALOGVIPGUIDE = 96;
    private static final int LAYOUT_DIALOGWX = 97;
    /**
     * The fragment_* layouts start here at 98 and run to 142, so they are split across group 1 (98
     * to 100) and group 2 (101 to 142).
     */
    private static final int LAYOUT_FRAGMENTAIDRAW = 98;
    private static final int LAYOUT_FRAGMENTAIDRESS = 99;
    /**
     * Last id of group 1: (100 - 1) / 50 = 1, so fragment_ai_hot is handled by
     * getDataBinder51To100 and not with the other fragments.
     */
    private static final int LAYOUT_FRAGMENTAIHOT = 100;
    /**
     * First id of group 2: (101 - 1) / 50 = 2.
     */
    private static final int LAYOUT_FRAGMENTAIMUSICCREATIONCHILD = 101;
    private static final int LAYOUT_FRAGMENTALIVIDEOCREATION = 102;
    private static final int LAYOUT_FRAGMENTCHANDUBBER = 103;
    private static final int LAYOUT_FRAGMENTCHANVIDEORECORD = 104;
    private static final int LAYOUT_FRAGMENTCHAT = 105;
    private static final int LAYOUT_FRAGMENTCREATION = 106;
    private static final int LAYOUT_FRAGMENTCREATIONCHILD = 107;
    private static final int LAYOUT_FRAGMENTCREATIONSPECIAL = 108;
    private static final int LAYOUT_FRAGMENTCREATIONWORKS = 109;
    private static final int LAYOUT_FRAGMENTDANCE = 110;
    private static final int LAYOUT_FRAGMENTDANCEWORKS = 111;
    private static final int LAYOUT_FRAGMENTDHWORKS = 112;
    private static final int LAYOUT_FRAGMENTDIGITAL = 113;
    private static final int LAYOUT_FRAGMENTDIGITALCHILD = 114;
    private static final int LAYOUT_FRAGMENTDRAW = 115;
    private static final int LAYOUT_FRAGMENTDRAWCHILD = 116;
    private static final int LAYOUT_FRAGMENTDRAWWORKS = 117;
    private static final int LAYOUT_FRAGMENTDRESSWORKS = 118;
    private static final int LAYOUT_FRAGMENTDSCHAT = 119;
    private static final int LAYOUT_FRAGMENTFULI = 120;
    private static final int LAYOUT_FRAGMENTGUIDE = 121;
    private static final int LAYOUT_FRAGMENTGUIDEVIDEO = 122;
    private static final int LAYOUT_FRAGMENTHOME = 123;
    private static final int LAYOUT_FRAGMENTHWGOODSLIST = 124;
    private static final int LAYOUT_FRAGMENTHWWORKS = 125;
    private static final int LAYOUT_FRAGMENTLGDRAW = 126;
    private static final int LAYOUT_FRAGMENTMINE = 127;
    private static final int LAYOUT_FRAGMENTMUSIC = 128;
    private static final int LAYOUT_FRAGMENTMUSICWORKS = 129;
    private static final int LAYOUT_FRAGMENTPICTOVIDEO = 130;
    private static final int LAYOUT_FRAGMENTQUANYI = 131;
    private static final int LAYOUT_FRAGMENTSDDRAW = 132;
    private static final int LAYOUT_FRAGMENTTOOLWORKS = 133;
    /**
     * fragment_tool_works (133) sorts before fragment_tools (134) because '_' has a lower
     * character code than 's'; ordering is by raw characters, not by words.
     */
    private static final int LAYOUT_FRAGMENTTOOLS = 134;
    private static final int LAYOUT_FRAGMENTVDUPLOADPIC = 135;
    private static final int LAYOUT_FRAGMENTVDWORKS = 136;
    private static final int LAYOUT_FRAGMENTVIDEO = 137;
    private static final int LAYOUT_FRAGMENTVIDEOCHAN = 138;
    private static final int LAYOUT_FRAGMENTVIDEOJRL = 139;
    private static final int LAYOUT_FRAGMENTVIDEOTAB = 140;
    private static final int LAYOUT_FRAGMENTVIDEOWORKS = 141;
    private static final int LAYOUT_FRAGMENTWD = 142;
    /**
     * The item_* layouts start at 143 and run to 213, crossing the boundaries at 150 and 200, so
     * they are spread over groups 2, 3 and 4.
     */
    private static final int LAYOUT_ITEMADDDATAVIDEO = 143;
    private static final int LAYOUT_ITEMAIDRESS = 144;
    private static final int LAYOUT_ITEMAIHOME = 145;
    private static final int LAYOUT_ITEMAIHOMECHILD = 146;
    private static final int LAYOUT_ITEMAIHOT = 147;
    private static final int LAYOUT_ITEMAIMUSIC = 148;
    private static final int LAYOUT_ITEMAIVIDEODUBBER = 149;
    /**
     * Last id of group 2: (150 - 1) / 50 = 2.
     */
    private static final int LAYOUT_ITEMAIVIDEOSTYLE = 150;
    /**
     * First id of group 3: (151 - 1) / 50 = 3.
     */
    private static final int LAYOUT_ITEMAUTHVIDEOS = 151;
    private static final int LAYOUT_ITEMBANKLIST = 152;
    private static final int LAYOUT_ITEMBGMMUSIC = 153;
    private static final int LAYOUT_ITEMCHANCOINRECORD = 154;
    private static final int LAYOUT_ITEMCHANLOCALMUSIC = 155;
    private static final int LAYOUT_ITEMCHANSAMPLE = 156;
    private static final int LAYOUT_ITEMCHANVIDEORECORD = 157;
    private static final int LAYOUT_ITEMCHATAI = 158;
    private static final int LAYOUT_ITEMCHATRECORD = 159;
    private static final int LAYOUT_ITEMCHOOSEPIC = 160;
    private static final int LAYOUT_ITEMCOINGOODSGRID = 161;
    private static final int LAYOUT_ITEMCOINVIPGOODSGRID = 162;
    private static final int LAYOUT_ITEMCONFIGTAG = 163;
    private static final int LAYOUT_ITEMCREATIONCHILD = 164;
    private static final int LAYOUT_ITEMCREATIONCONFIG = 165;
    private static final int LAYOUT_ITEMCREATIONWORKS = 166;
    private static final int LAYOUT_ITEMCREDITHISTORY = 167;
    private static final int LAYOUT_ITEMDANCE = 168;
    private static final int LAYOUT_ITEMDANCEWORKS = 169;
    private static final int LAYOUT_ITEMDATAVIDEO = 170;
    private static final int LAYOUT_ITEMDHEXAMPLE = 171;
    private static final int LAYOUT_ITEMDHHOTCASE = 172;
    private static final int LAYOUT_ITEMDHPROMPT = 173;
    private static final int LAYOUT_ITEMDHVIDEOPARAMCHECK = 174;
    private static final int LAYOUT_ITEMDIALOGBGM = 175;
    private static final int LAYOUT_ITEMDIGITALCHILD = 176;
    private static final int LAYOUT_ITEMDRAWCHILD = 177;
    private static final int LAYOUT_ITEMDRAWSTYLESGRID = 178;
    private static final int LAYOUT_ITEMDRAWSTYLESLINEAR = 179;
    private static final int LAYOUT_ITEMDRAWWORKS = 180;
    private static final int LAYOUT_ITEMDRESSEXAMPLE = 181;
    private static final int LAYOUT_ITEMDRESSWORKS = 182;
    private static final int LAYOUT_ITEMDSBOTTOMMENU = 183;
    private static final int LAYOUT_ITEMDSCHAT = 184;
    private static final int LAYOUT_ITEMDSREC = 185;
    private static final int LAYOUT_ITEMDUBBER = 186;
    private static final int LAYOUT_ITEMGDCHILD = 187;
    private static final int LAYOUT_ITEMGUIDE = 188;
    private static final int LAYOUT_ITEMHUMANEXAMPLE = 189;
    private static final int LAYOUT_ITEMHWGOODS = 190;
    private static final int LAYOUT_ITEMHWSELVIDEO = 191;
    private static final int LAYOUT_ITEMHWWORKS = 192;
    private static final int LAYOUT_ITEMLYRICWORKS = 193;
    private static final int LAYOUT_ITEMMUSIC = 194;
    private static final int LAYOUT_ITEMMUSICCONFIG = 195;
    private static final int LAYOUT_ITEMMYPAYHISTORY = 196;
    private static final int LAYOUT_ITEMSDWORKS = 197;
    private static final int LAYOUT_ITEMSINGERGENDER = 198;
    private static final int LAYOUT_ITEMSONGWORKS = 199;
    /**
     * Last id of group 3: (200 - 1) / 50 = 3.
     */
    private static final int LAYOUT_ITEMTOOLDIRECTION = 200;
    /**
     * First id of group 4: (201 - 1) / 50 = 4.
     */
    private static final int LAYOUT_ITEMTOOLMODULE = 201;
    private static final int LAYOUT_ITEMTOOLSTYLE = 202;
    private static final int LAYOUT_ITEMTOOLWORKS = 203;
    private static final int LAYOUT_ITEMVDWORKS = 204;
    private static final int LAYOUT_ITEMVIDEOTEMPLATE = 205;
    private static final int LAYOUT_ITEMVIDEOWORKS = 206;
    private static final int LAYOUT_ITEMVIPANIMGOODSGRID = 207;
    private static final int LAYOUT_ITEMVIPCOMMENT = 208;
    private static final int LAYOUT_ITEMVIPGOODS = 209;
    private static final int LAYOUT_ITEMVIPGOODSGRID = 210;
    private static final int LAYOUT_ITEMWDCATEGORY = 211;
    private static final int LAYOUT_ITEMWDEXAMPLE = 212;
    private static final int LAYOUT_ITEMWDEXAMPLESELECT = 213;
    /**
     * setting_activity, like consult_activity, sorts by its first word and so lands among the
     * s-names after all item_* layouts.
     */
    private static final int LAYOUT_SETTINGACTIVITY = 214;
    private static final int LAYOUT_SHOWCOMMONDIALOG = 215;
    private static final int LAYOUT_SHOWIMGTOTXTDIALOG = 216;
    private static final int LAYOUT_SHOWPARAMCHECKDIALOG = 217;
    private static final int LAYOUT_SHOWPRIVACYDIALOG = 218;
    private static final int LAYOUT_SHOWPRIVACYOUTDIALOG = 219;
    private static final int LAYOUT_SHOWUPGRADEDIALOG = 220;
    private static final int LAYOUT_SHOWVIPAGREEDIALOG = 221;
    private static final int LAYOUT_SHOWVIPANIMEDIALOG = 222;
    private static final int LAYOUT_SHOWVIPGUIDEDIALOG = 223;
    /**
     * splash_activity sorts after every show_* name since "spl" follows "sho" in character order.
     */
    private static final int LAYOUT_SPLASHACTIVITY = 224;
    private static final int LAYOUT_TABCUSTOMTXT = 225;
    private static final int LAYOUT_TABPICTXT = 226;
    private static final int LAYOUT_TABWORKSTXT = 227;
    /**
     * Highest local id: (228 - 1) / 50 = 4. Ids 229 to 250 would still compute group 4, but from
     * 251 on the group is 5, which getDataBinder has no branch for.
     */
    private static final int LAYOUT_TITLELY = 228;

    /**
     * Keys are R.layout resource ids and values the local ids above. The capacity of 228 equals
     * the number of puts below, so the arrays need not grow while filling. SparseIntArray keeps
     * its keys sorted and finds them by binary search, so the order of the puts has no effect on
     * lookups. Being public and static, it is shared by all instances and readable from outside
     * the class.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(228);

    static {
        // Java completes this static block during class initialization, before any method of the
        // class can run, so getDataBinder always sees the full table. Each R.layout id must be put
        // only once: a second put with the same key replaces the earlier value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_hot, LAYOUT_ACTIVITYAIHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_music_creation, LAYOUT_ACTIVITYAIMUSICCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_music_result, LAYOUT_ACTIVITYAIMUSICRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_txt_creation, LAYOUT_ACTIVITYAITXTCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_video, LAYOUT_ACTIVITYAIVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_video_creation, LAYOUT_ACTIVITYALIVIDEOCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_recording, LAYOUT_ACTIVITYAUDIORECORDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_result, LAYOUT_ACTIVITYBANKRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdk, LAYOUT_ACTIVITYCDK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan, LAYOUT_ACTIVITYCHAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_audio_select, LAYOUT_ACTIVITYCHANAUDIOSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_auth_look, LAYOUT_ACTIVITYCHANAUTHLOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_auth_video, LAYOUT_ACTIVITYCHANAUTHVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_coin_record, LAYOUT_ACTIVITYCHANCOINRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_video_look, LAYOUT_ACTIVITYCHANVIDEOLOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_video_select, LAYOUT_ACTIVITYCHANVIDEOSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_buy, LAYOUT_ACTIVITYCOINBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_vip_anime, LAYOUT_ACTIVITYCOINVIPANIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_vip_video, LAYOUT_ACTIVITYCOINVIPVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coze_guide, LAYOUT_ACTIVITYCOZEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_details, LAYOUT_ACTIVITYCREATIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_result, LAYOUT_ACTIVITYCREATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_history, LAYOUT_ACTIVITYCREDITHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dance_details, LAYOUT_ACTIVITYDANCEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dh_example, LAYOUT_ACTIVITYDHEXAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dh_result, LAYOUT_ACTIVITYDHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dh_video, LAYOUT_ACTIVITYDHVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_chat, LAYOUT_ACTIVITYDIGITALCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_details, LAYOUT_ACTIVITYDRAWDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_result, LAYOUT_ACTIVITYDRAWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dress_result, LAYOUT_ACTIVITYDRESSRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dress_upload, LAYOUT_ACTIVITYDRESSUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fm_video, LAYOUT_ACTIVITYFMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fm_video_result, LAYOUT_ACTIVITYFMVIDEORESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gd_web, LAYOUT_ACTIVITYGDWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_loading, LAYOUT_ACTIVITYGUIDELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_result, LAYOUT_ACTIVITYGUIDERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_second, LAYOUT_ACTIVITYGUIDESECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_goods_details, LAYOUT_ACTIVITYHWGOODSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_task_result, LAYOUT_ACTIVITYHWTASKRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_videos_submit, LAYOUT_ACTIVITYHWVIDEOSSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light, LAYOUT_ACTIVITYLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // activity_main maps to 48 and is found by the same binary search as every other key;
        // nothing here gives it a separate path.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
        // Maps to 50, the last local id routed to getDataBinder1To50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pay_history, LAYOUT_ACTIVITYMYPAYHISTORY);
        // Maps to 51, the first local id routed to getDataBinder51To100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_details, LAYOUT_ACTIVITYSAMPLEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sd_draw, LAYOUT_ACTIVITYSDDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shoot_video, LAYOUT_ACTIVITYSHOOTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_module, LAYOUT_ACTIVITYTOOLMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_result, LAYOUT_ACTIVITYTOOLRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_pay, LAYOUT_ACTIVITYUNBINDPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vd_result, LAYOUT_ACTIVITYVDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vd_submit, LAYOUT_ACTIVITYVDSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vd_upload_pic, LAYOUT_ACTIVITYVDUPLOADPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result, LAYOUT_ACTIVITYVIDEORESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template_details, LAYOUT_ACTIVITYVIDEOTEMPLATEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_anime, LAYOUT_ACTIVITYVIPANIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_video, LAYOUT_ACTIVITYVIPVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wd_category_details, LAYOUT_ACTIVITYWDCATEGORYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wd_example, LAYOUT_ACTIVITYWDEXAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_works, LAYOUT_ACTIVITYWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_ljj_result, LAYOUT_ACTIVITYWXLJJRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yin_lian, LAYOUT_ACTIVITYYINLIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_activity, LAYOUT_CONSULTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_txt_creation, LAYOUT_DIALOGAITXTCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_video_bgm, LAYOUT_DIALOGAIVIDEOBGM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_videos, LAYOUT_DIALOGAUTHVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cdk, LAYOUT_DIALOGCDK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chan_dubber, LAYOUT_DIALOGCHANDUBBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chan_video_choose, LAYOUT_DIALOGCHANVIDEOCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_menu, LAYOUT_DIALOGCHATMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin_tips, LAYOUT_DIALOGCOINTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dance_image_select, LAYOUT_DIALOGDANCEIMAGESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dh_example, LAYOUT_DIALOGDHEXAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_idcard_layout, LAYOUT_DIALOGIDCARDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_show, LAYOUT_DIALOGIMAGESHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_name, LAYOUT_DIALOGINPUTNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_select_tip, LAYOUT_DIALOGPICSELECTTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_to_video, LAYOUT_DIALOGPICTOVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recording, LAYOUT_DIALOGRECORDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_guide, LAYOUT_DIALOGSERVICEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_loading, LAYOUT_DIALOGUPLOADLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vd_vip_guide, LAYOUT_DIALOGVDVIPGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_more, LAYOUT_DIALOGVIDEOMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_title, LAYOUT_DIALOGVIDEOTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_guide, LAYOUT_DIALOGVIPGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx, LAYOUT_DIALOGWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_draw, LAYOUT_FRAGMENTAIDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_dress, LAYOUT_FRAGMENTAIDRESS);
        // Maps to 100, still group 1, since (100 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_hot, LAYOUT_FRAGMENTAIHOT);
        // Maps to 101, the first id of group 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_music_creation_child, LAYOUT_FRAGMENTAIMUSICCREATIONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ali_video_creation, LAYOUT_FRAGMENTALIVIDEOCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chan_dubber, LAYOUT_FRAGMENTCHANDUBBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chan_video_record, LAYOUT_FRAGMENTCHANVIDEORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation, LAYOUT_FRAGMENTCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation_child, LAYOUT_FRAGMENTCREATIONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation_special, LAYOUT_FRAGMENTCREATIONSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation_works, LAYOUT_FRAGMENTCREATIONWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dance, LAYOUT_FRAGMENTDANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dance_works, LAYOUT_FRAGMENTDANCEWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dh_works, LAYOUT_FRAGMENTDHWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital, LAYOUT_FRAGMENTDIGITAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_child, LAYOUT_FRAGMENTDIGITALCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_child, LAYOUT_FRAGMENTDRAWCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_works, LAYOUT_FRAGMENTDRAWWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_works, LAYOUT_FRAGMENTDRESSWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ds_chat, LAYOUT_FRAGMENTDSCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuli, LAYOUT_FRAGMENTFULI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_video, LAYOUT_FRAGMENTGUIDEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_goods_list, LAYOUT_FRAGMENTHWGOODSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_works, LAYOUT_FRAGMENTHWWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lg_draw, LAYOUT_FRAGMENTLGDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_works, LAYOUT_FRAGMENTMUSICWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_to_video, LAYOUT_FRAGMENTPICTOVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quanyi, LAYOUT_FRAGMENTQUANYI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sd_draw, LAYOUT_FRAGMENTSDDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_works, LAYOUT_FRAGMENTTOOLWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vd_upload_pic, LAYOUT_FRAGMENTVDUPLOADPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vd_works, LAYOUT_FRAGMENTVDWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chan, LAYOUT_FRAGMENTVIDEOCHAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_jrl, LAYOUT_FRAGMENTVIDEOJRL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_tab, LAYOUT_FRAGMENTVIDEOTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_works, LAYOUT_FRAGMENTVIDEOWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wd, LAYOUT_FRAGMENTWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_data_video, LAYOUT_ITEMADDDATAVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_dress, LAYOUT_ITEMAIDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_home, LAYOUT_ITEMAIHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_home_child, LAYOUT_ITEMAIHOMECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_hot, LAYOUT_ITEMAIHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_music, LAYOUT_ITEMAIMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_video_dubber, LAYOUT_ITEMAIVIDEODUBBER);
        // Maps to 150, the last id of group 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_video_style, LAYOUT_ITEMAIVIDEOSTYLE);
        // Maps to 151, the first id of group 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_videos, LAYOUT_ITEMAUTHVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_list, LAYOUT_ITEMBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bgm_music, LAYOUT_ITEMBGMMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_coin_record, LAYOUT_ITEMCHANCOINRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_local_music, LAYOUT_ITEMCHANLOCALMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_sample, LAYOUT_ITEMCHANSAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_video_record, LAYOUT_ITEMCHANVIDEORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ai, LAYOUT_ITEMCHATAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_record, LAYOUT_ITEMCHATRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_pic, LAYOUT_ITEMCHOOSEPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_goods_grid, LAYOUT_ITEMCOINGOODSGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_vip_goods_grid, LAYOUT_ITEMCOINVIPGOODSGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_tag, LAYOUT_ITEMCONFIGTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creation_child, LAYOUT_ITEMCREATIONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creation_config, LAYOUT_ITEMCREATIONCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creation_works, LAYOUT_ITEMCREATIONWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_history, LAYOUT_ITEMCREDITHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dance, LAYOUT_ITEMDANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dance_works, LAYOUT_ITEMDANCEWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_video, LAYOUT_ITEMDATAVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dh_example, LAYOUT_ITEMDHEXAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dh_hot_case, LAYOUT_ITEMDHHOTCASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dh_prompt, LAYOUT_ITEMDHPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dh_video_param_check, LAYOUT_ITEMDHVIDEOPARAMCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_bgm, LAYOUT_ITEMDIALOGBGM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_child, LAYOUT_ITEMDIGITALCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_child, LAYOUT_ITEMDRAWCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_styles_grid, LAYOUT_ITEMDRAWSTYLESGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_styles_linear, LAYOUT_ITEMDRAWSTYLESLINEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_works, LAYOUT_ITEMDRAWWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_example, LAYOUT_ITEMDRESSEXAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_works, LAYOUT_ITEMDRESSWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ds_bottom_menu, LAYOUT_ITEMDSBOTTOMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ds_chat, LAYOUT_ITEMDSCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ds_rec, LAYOUT_ITEMDSREC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dubber, LAYOUT_ITEMDUBBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gd_child, LAYOUT_ITEMGDCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_human_example, LAYOUT_ITEMHUMANEXAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hw_goods, LAYOUT_ITEMHWGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hw_sel_video, LAYOUT_ITEMHWSELVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hw_works, LAYOUT_ITEMHWWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lyric_works, LAYOUT_ITEMLYRICWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_config, LAYOUT_ITEMMUSICCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_pay_history, LAYOUT_ITEMMYPAYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sd_works, LAYOUT_ITEMSDWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singer_gender, LAYOUT_ITEMSINGERGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_works, LAYOUT_ITEMSONGWORKS);
        // Maps to 200, the last id of group 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_direction, LAYOUT_ITEMTOOLDIRECTION);
        // Maps to 201, the first id of group 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_module, LAYOUT_ITEMTOOLMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_style, LAYOUT_ITEMTOOLSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_works, LAYOUT_ITEMTOOLWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vd_works, LAYOUT_ITEMVDWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_template, LAYOUT_ITEMVIDEOTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_works, LAYOUT_ITEMVIDEOWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_anim_goods_grid, LAYOUT_ITEMVIPANIMGOODSGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_comment, LAYOUT_ITEMVIPCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_goods, LAYOUT_ITEMVIPGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_goods_grid, LAYOUT_ITEMVIPGOODSGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wd_category, LAYOUT_ITEMWDCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wd_example, LAYOUT_ITEMWDEXAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wd_example_select, LAYOUT_ITEMWDEXAMPLESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_common_dialog, LAYOUT_SHOWCOMMONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_img_to_txt_dialog, LAYOUT_SHOWIMGTOTXTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_param_check_dialog, LAYOUT_SHOWPARAMCHECKDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_dialog, LAYOUT_SHOWPRIVACYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_out_dialog, LAYOUT_SHOWPRIVACYOUTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_upgrade_dialog, LAYOUT_SHOWUPGRADEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_vip_agree_dialog, LAYOUT_SHOWVIPAGREEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_vip_anime_dialog, LAYOUT_SHOWVIPANIMEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_vip_guide_dialog, LAYOUT_SHOWVIPGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_txt, LAYOUT_TABCUSTOMTXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_pic_txt, LAYOUT_TABPICTXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_works_txt, LAYOUT_TABWORKSTXT);
        // The final put, 228; with it the table holds exactly as many entries as its declared
        // capacity.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_ly, LAYOUT_TITLELY);
    }

    /**
     * Resolves the binding for a single root view in three steps: translate the resource id to a
     * local id, require a non-null tag on the root view, then dispatch to the group method that
     * owns the local id. An unknown layout id returns null without reading the tag; a known layout
     * with a missing tag throws RuntimeException; a known layout with the wrong tag throws
     * IllegalArgumentException from inside the group method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an id this mapper does not know, for example a layout
        // from another module, which the check below turns into a null result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids from the table pass; since every stored value is from 1 to 228, a positive
        // result always has a case in one of the five group methods.
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed down, so the group methods compare against this
            // value and never call view.getTag() again.
            final Object tag = view.getTag();
            // Rejecting a null tag here stops a view that was inflated without data binding from
            // reaching any case, where the equals check would simply fail and report "Received:
            // null".
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are handled in groups of 50 layout ids
            int group = (localizedLayoutId - 1) / 50;
            // Worked group values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50
            // / 50 = 1, id 100 gives 1, id 101 gives 2, id 228 gives 227 / 50 = 4. Subtracting 1
            // before dividing keeps 50, 100, 150 and 200 in the lower group, matching the method
            // names.
            if (group == 0) {
                return getDataBinder1To50(component, view, localizedLayoutId, tag);
            }
            // Group 1, local ids 51 to 100.
            if (group == 1) {
                return getDataBinder51To100(component, view, localizedLayoutId, tag);
            }
            // Group 2, local ids 101 to 150.
            if (group == 2) {
                return getDataBinder101To150(component, view, localizedLayoutId, tag);
            }
            // Group 3, local ids 151 to 200.
            if (group == 3) {
                return getDataBinder151To200(component, view, localizedLayoutId, tag);
            }
            // Group 4 covers 201 to 250 by the arithmetic, but only 201 to 228 have cases; any
            // larger id would give a group with no branch and fall to the null below.
            if (group == 4) {
                return getDataBinder201To228(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for unknown layout ids, and for a positive id whose group has no branch above.
        return null;
    }

    /**
     * Handles local ids 1 to 50, one case per id, each either returning a new binding or throwing,
     * so no case falls through to the next. The tag argument must already be the root view's tag,
     * since this method never reads it from the view itself. The method is public, so a direct
     * caller passing an id outside 1 to 50 gets null from the end of the switch.
     */
    public final ViewDataBinding getDataBinder1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Switching on the dense local id rather than on R.layout values keeps the case labels as
        // the small constants declared above.
        switch(localizedLayoutId) {
            // Id 1, the lowest local id: (1 - 1) / 50 = 0. An exact tag match builds the binding;
            // a tag from any other layout goes to the throw, never to the next case.
            case  LAYOUT_ACTIVITYABOUT: {
                // The literal is the receiver of equals, so any tag object can be tested; a tag
                // that is not a String, such as an Integer, is never equal and ends at the throw.
                if ("layout/activity_about_0".equals(tag)) {
                    return new ActivityAboutBindingImpl(component, view);
                }
                // The message appends the received tag's toString(); a view tagged
                // "layout/activity_main_0" but passed the id for activity_about reports that
                // string, which names the layout the view really came from.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            // Id 2, (2 - 1) / 50 = 0. Matching is by String.equals, so every character including
            // the "layout/" prefix and the "_0" suffix must agree.
            case  LAYOUT_ACTIVITYAIHOT: {
                if ("layout/activity_ai_hot_0".equals(tag)) {
                    return new ActivityAiHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_hot is invalid. Received: " + tag);
            }
            // Id 3, (3 - 1) / 50 = 0. activity_ai_music_creation and activity_ai_music_result (id
            // 4) share a prefix, but the whole tag is compared, so neither can be taken for the
            // other.
            case  LAYOUT_ACTIVITYAIMUSICCREATION: {
                if ("layout/activity_ai_music_creation_0".equals(tag)) {
                    return new ActivityAiMusicCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_music_creation is invalid. Received: " + tag);
            }
            // Id 4, (4 - 1) / 50 = 0. A view tagged for id 3 but passed this id throws, naming the
            // id 3 tag in the message.
            case  LAYOUT_ACTIVITYAIMUSICRESULT: {
                if ("layout/activity_ai_music_result_0".equals(tag)) {
                    return new ActivityAiMusicResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_music_result is invalid. Received: " + tag);
            }
            // Id 5, (5 - 1) / 50 = 0. The constructor receives the same component and view that
            // getDataBinder was given, unchanged.
            case  LAYOUT_ACTIVITYAITXTCREATION: {
                if ("layout/activity_ai_txt_creation_0".equals(tag)) {
                    return new ActivityAiTxtCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_txt_creation is invalid. Received: " + tag);
            }
            // Id 6, (6 - 1) / 50 = 0. A new binding object is created on every call, so two calls
            // with the same view return two distinct objects.
            case  LAYOUT_ACTIVITYAIVIDEO: {
                if ("layout/activity_ai_video_0".equals(tag)) {
                    return new ActivityAiVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_video is invalid. Received: " + tag);
            }
            // Id 7, (7 - 1) / 50 = 0. Like every case here it either returns a new binding or
            // throws, so control never reaches the next label.
            case  LAYOUT_ACTIVITYALIVIDEOCREATION: {
                if ("layout/activity_ali_video_creation_0".equals(tag)) {
                    return new ActivityAliVideoCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ali_video_creation is invalid. Received: " + tag);
            }
            // Id 8, (8 - 1) / 50 = 0. The accepted tag is "layout/" plus the layout name plus
            // "_0", here for activity_audio_recording.
            case  LAYOUT_ACTIVITYAUDIORECORDING: {
                if ("layout/activity_audio_recording_0".equals(tag)) {
                    return new ActivityAudioRecordingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_recording is invalid. Received: " + tag);
            }
            // Id 9, (9 - 1) / 50 = 0. activity_bank_list and activity_bank_result (id 10) have
            // distinct tags and binding classes.
            case  LAYOUT_ACTIVITYBANKLIST: {
                if ("layout/activity_bank_list_0".equals(tag)) {
                    return new ActivityBankListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
            }
            // Id 10, (10 - 1) / 50 = 0, the integer division discarding the remainder 9.
            case  LAYOUT_ACTIVITYBANKRESULT: {
                if ("layout/activity_bank_result_0".equals(tag)) {
                    return new ActivityBankResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_result is invalid. Received: " + tag);
            }
            // Id 11, (11 - 1) / 50 = 0. A tag such as "layout/activity_cdk_1", or "activity_cdk_0"
            // without the prefix, is not equal and throws.
            case  LAYOUT_ACTIVITYCDK: {
                if ("layout/activity_cdk_0".equals(tag)) {
                    return new ActivityCdkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cdk is invalid. Received: " + tag);
            }
            // Id 12, (12 - 1) / 50 = 0. activity_chan is a prefix of the names at 13 to 18, so it
            // sorts first and gets the smallest of those ids.
            case  LAYOUT_ACTIVITYCHAN: {
                if ("layout/activity_chan_0".equals(tag)) {
                    return new ActivityChanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chan is invalid. Received: " + tag);
            }
            // Id 13, (13 - 1) / 50 = 0, the first of six activity_chan_* layouts at 13 to 18.
            case  LAYOUT_ACTIVITYCHANAUDIOSELECT: {
                if ("layout/activity_chan_audio_select_0".equals(tag)) {
                    return new ActivityChanAudioSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chan_audio_select is invalid. Received: " + tag);
            }
            // Id 14, (14 - 1) / 50 = 0. The auth look and auth video layouts (id 15) differ only
            // after "auth_", so only the full tag tells them apart.
            case  LAYOUT_ACTIVITYCHANAUTHLOOK: {
                if ("layout/activity_chan_auth_look_0".equals(tag)) {
                    return new ActivityChanAuthLookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chan_auth_look is invalid. Received: " + tag);
            }
            // Id 15, (15 - 1) / 50 = 0. Returns ActivityChanAuthVideoBindingImpl only for its own
            // tag; the id 14 tag throws here.
            case  LAYOUT_ACTIVITYCHANAUTHVIDEO: {
                if ("layout/activity_chan_auth_video_0".equals(tag)) {
                    return new ActivityChanAuthVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chan_auth_video is invalid. Received: " + tag);
            }
            // Id 16, (16 - 1) / 50 = 0. There is no fallback binding for a wrong tag: the mismatch
            // surfaces at once as IllegalArgumentException.
            case  LAYOUT_ACTIVITYCHANCOINRECORD: {
                if ("layout/activity_chan_coin_record_0".equals(tag)) {
                    return new ActivityChanCoinRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chan_coin_record is invalid. Received: " + tag);
            }
            // Id 17, (17 - 1) / 50 = 0. video look and video select (id 18) are handled by
            // separate cases with separate tags.
            case  LAYOUT_ACTIVITYCHANVIDEOLOOK: {
                if ("layout/activity_chan_video_look_0".equals(tag)) {
                    return new ActivityChanVideoLookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chan_video_look is invalid. Received: " + tag);
            }
            // Id 18, (18 - 1) / 50 = 0, the last of the activity_chan_* layouts; id 19 starts the
            // activity_coin_* names.
            case  LAYOUT_ACTIVITYCHANVIDEOSELECT: {
                if ("layout/activity_chan_video_select_0".equals(tag)) {
                    return new ActivityChanVideoSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chan_video_select is invalid. Received: " + tag);
            }
            // Id 19, (19 - 1) / 50 = 0. activity_coin_buy sorts before coin_vip_anime (20) and
            // coin_vip_video (21) because 'b' precedes 'v'.
            case  LAYOUT_ACTIVITYCOINBUY: {
                if ("layout/activity_coin_buy_0".equals(tag)) {
                    return new ActivityCoinBuyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin_buy is invalid. Received: " + tag);
            }
            // Id 20, (20 - 1) / 50 = 0. activity_vip_anime at id 65 is a different layout with a
            // different tag, handled in group 1.
            case  LAYOUT_ACTIVITYCOINVIPANIME: {
                if ("layout/activity_coin_vip_anime_0".equals(tag)) {
                    return new ActivityCoinVipAnimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin_vip_anime is invalid. Received: " + tag);
            }
            // Id 21, (21 - 1) / 50 = 0. The binding class name and the tag are both formed from
            // the layout name activity_coin_vip_video.
            case  LAYOUT_ACTIVITYCOINVIPVIDEO: {
                if ("layout/activity_coin_vip_video_0".equals(tag)) {
                    return new ActivityCoinVipVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin_vip_video is invalid. Received: " + tag);
            }
            // Id 22, (22 - 1) / 50 = 0, with the same check-then-construct shape as every other
            // case in this method.
            case  LAYOUT_ACTIVITYCOZEGUIDE: {
                if ("layout/activity_coze_guide_0".equals(tag)) {
                    return new ActivityCozeGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coze_guide is invalid. Received: " + tag);
            }
            // Id 23, (23 - 1) / 50 = 0. creation details and creation result (24) share a prefix
            // but not a tag.
            case  LAYOUT_ACTIVITYCREATIONDETAILS: {
                if ("layout/activity_creation_details_0".equals(tag)) {
                    return new ActivityCreationDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_creation_details is invalid. Received: " + tag);
            }
            // Id 24, (24 - 1) / 50 = 0. No binding object is created when the tag fails, because
            // construction only happens inside the matching branch.
            case  LAYOUT_ACTIVITYCREATIONRESULT: {
                if ("layout/activity_creation_result_0".equals(tag)) {
                    return new ActivityCreationResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_creation_result is invalid. Received: " + tag);
            }
            // Id 25, (25 - 1) / 50 = 0. item_credit_history at id 167 is a separate layout that
            // lives in group 3.
            case  LAYOUT_ACTIVITYCREDITHISTORY: {
                if ("layout/activity_credit_history_0".equals(tag)) {
                    return new ActivityCreditHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_credit_history is invalid. Received: " + tag);
            }
            // Id 26, (26 - 1) / 50 = 0. The item_dance layouts at 168 and 169 are handled by
            // getDataBinder151To200 instead.
            case  LAYOUT_ACTIVITYDANCEDETAILS: {
                if ("layout/activity_dance_details_0".equals(tag)) {
                    return new ActivityDanceDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dance_details is invalid. Received: " + tag);
            }
            // Id 27, (27 - 1) / 50 = 0, the first of three activity_dh_* layouts at 27 to 29.
            case  LAYOUT_ACTIVITYDHEXAMPLE: {
                if ("layout/activity_dh_example_0".equals(tag)) {
                    return new ActivityDhExampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dh_example is invalid. Received: " + tag);
            }
            // Id 28, (28 - 1) / 50 = 0. Its tag ends in "_0" like every other tag this mapper
            // accepts.
            case  LAYOUT_ACTIVITYDHRESULT: {
                if ("layout/activity_dh_result_0".equals(tag)) {
                    return new ActivityDhResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dh_result is invalid. Received: " + tag);
            }
            // Id 29, (29 - 1) / 50 = 0, the last activity_dh_* case; dialog_dh_example at id 83 is
            // a different layout in group 1.
            case  LAYOUT_ACTIVITYDHVIDEO: {
                if ("layout/activity_dh_video_0".equals(tag)) {
                    return new ActivityDhVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dh_video is invalid. Received: " + tag);
            }
            // Id 30, (30 - 1) / 50 = 0, remainder 29 discarded. fragment_digital at 113 and
            // item_digital_child at 176 have their own cases elsewhere.
            case  LAYOUT_ACTIVITYDIGITALCHAT: {
                if ("layout/activity_digital_chat_0".equals(tag)) {
                    return new ActivityDigitalChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_digital_chat is invalid. Received: " + tag);
            }
            // Id 31, (31 - 1) / 50 = 0. draw details and draw result (32) are two separate layouts
            // and binding classes.
            case  LAYOUT_ACTIVITYDRAWDETAILS: {
                if ("layout/activity_draw_details_0".equals(tag)) {
                    return new ActivityDrawDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_draw_details is invalid. Received: " + tag);
            }
            // Id 32, (32 - 1) / 50 = 0. Exactly one binding class corresponds to this tag, and
            // only this case accepts it.
            case  LAYOUT_ACTIVITYDRAWRESULT: {
                if ("layout/activity_draw_result_0".equals(tag)) {
                    return new ActivityDrawResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_draw_result is invalid. Received: " + tag);
            }
            // Id 33, (33 - 1) / 50 = 0. dress result sorts before dress upload (34) because 'r'
            // precedes 'u'.
            case  LAYOUT_ACTIVITYDRESSRESULT: {
                if ("layout/activity_dress_result_0".equals(tag)) {
                    return new ActivityDressResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dress_result is invalid. Received: " + tag);
            }
            // Id 34, (34 - 1) / 50 = 0. Returns the upload binding only when the root view's tag
            // names activity_dress_upload.
            case  LAYOUT_ACTIVITYDRESSUPLOAD: {
                if ("layout/activity_dress_upload_0".equals(tag)) {
                    return new ActivityDressUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dress_upload is invalid. Received: " + tag);
            }
            // Id 35, (35 - 1) / 50 = 0. A wrong tag reports both the expected layout name and the
            // received tag in the exception text.
            case  LAYOUT_ACTIVITYFEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            // Id 36, (36 - 1) / 50 = 0. activity_fm_video and activity_fm_video_result (37) differ
            // only by "_result" before "_0".
            case  LAYOUT_ACTIVITYFMVIDEO: {
                if ("layout/activity_fm_video_0".equals(tag)) {
                    return new ActivityFmVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fm_video is invalid. Received: " + tag);
            }
            // Id 37, (37 - 1) / 50 = 0. A view tagged "layout/activity_fm_video_0" but passed this
            // id throws instead of being bound as id 37.
            case  LAYOUT_ACTIVITYFMVIDEORESULT: {
                if ("layout/activity_fm_video_result_0".equals(tag)) {
                    return new ActivityFmVideoResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fm_video_result is invalid. Received: " + tag);
            }
            // Id 38, (38 - 1) / 50 = 0. activity_gd_web and activity_web (id 69) are separate
            // cases in different groups.
            case  LAYOUT_ACTIVITYGDWEB: {
                if ("layout/activity_gd_web_0".equals(tag)) {
                    return new ActivityGdWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gd_web is invalid. Received: " + tag);
            }
            // Id 39, (39 - 1) / 50 = 0, the first of four activity_guide* layouts at 39 to 42.
            case  LAYOUT_ACTIVITYGUIDE: {
                if ("layout/activity_guide_0".equals(tag)) {
                    return new ActivityGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
            }
            // Id 40, (40 - 1) / 50 = 0. activity_guide_loading sorts between activity_guide and
            // activity_guide_result, which fixes its id.
            case  LAYOUT_ACTIVITYGUIDELOADING: {
                if ("layout/activity_guide_loading_0".equals(tag)) {
                    return new ActivityGuideLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide_loading is invalid. Received: " + tag);
            }
            // Id 41, (41 - 1) / 50 = 0. The plain activity_guide tag (id 39) is rejected here.
            case  LAYOUT_ACTIVITYGUIDERESULT: {
                if ("layout/activity_guide_result_0".equals(tag)) {
                    return new ActivityGuideResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide_result is invalid. Received: " + tag);
            }
            // Id 42, (42 - 1) / 50 = 0, the last guide activity before the activity_hw_* run at 43
            // to 45.
            case  LAYOUT_ACTIVITYGUIDESECOND: {
                if ("layout/activity_guide_second_0".equals(tag)) {
                    return new ActivityGuideSecondBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide_second is invalid. Received: " + tag);
            }
            // Id 43, (43 - 1) / 50 = 0, the first of three activity_hw_* layouts.
            case  LAYOUT_ACTIVITYHWGOODSDETAILS: {
                if ("layout/activity_hw_goods_details_0".equals(tag)) {
                    return new ActivityHwGoodsDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hw_goods_details is invalid. Received: " + tag);
            }
            // Id 44, (44 - 1) / 50 = 0. activity_hw_task_result is distinct from item_hw_works at
            // 192.
            case  LAYOUT_ACTIVITYHWTASKRESULT: {
                if ("layout/activity_hw_task_result_0".equals(tag)) {
                    return new ActivityHwTaskResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hw_task_result is invalid. Received: " + tag);
            }
            // Id 45, (45 - 1) / 50 = 0. The tag contains the plural "videos", and a singular
            // spelling would not be equal.
            case  LAYOUT_ACTIVITYHWVIDEOSSUBMIT: {
                if ("layout/activity_hw_videos_submit_0".equals(tag)) {
                    return new ActivityHwVideosSubmitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hw_videos_submit is invalid. Received: " + tag);
            }
            // Id 46, (46 - 1) / 50 = 0. A root view without a tag never gets here, since
            // getDataBinder throws first.
            case  LAYOUT_ACTIVITYLIGHT: {
                if ("layout/activity_light_0".equals(tag)) {
                    return new ActivityLightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
            }
            // Id 47, (47 - 1) / 50 = 0. Returns a new ActivityLoginBindingImpl for the login
            // layout's tag.
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Id 48, (48 - 1) / 50 = 0. activity_main is dispatched exactly like the other
            // layouts; it has no special handling.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Id 49, (49 - 1) / 50 = 0, the second to last case of this group.
            case  LAYOUT_ACTIVITYMYINFO: {
                if ("layout/activity_my_info_0".equals(tag)) {
                    return new ActivityMyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
            }
            // Id 50, (50 - 1) / 50 = 0: the last id this method serves, since id 51 already gives
            // (51 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYMYPAYHISTORY: {
                if ("layout/activity_my_pay_history_0".equals(tag)) {
                    return new ActivityMyPayHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_pay_history is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 1 to 50 passed directly, because every id from 1 to 50
        // has a case above that returns or throws.
        return null;
    }

    /**
     * Handles local ids 51 to 100 with the same rule: the tag must equal the layout's own
     * "layout/<name>_0" string, else IllegalArgumentException. It covers the tail of the
     * activity_* names, consult_activity, all dialog_* layouts and the first three fragment_*
     * layouts.
     */
    public final ViewDataBinding getDataBinder51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 51, (51 - 1) / 50 = 1, the first case here. activity_sample_details follows
            // activity_my_pay_history (50) in name order, so it falls into the second group.
            case  LAYOUT_ACTIVITYSAMPLEDETAILS: {
                // Same literal-first equals as in group 0, so a non-String tag is simply unequal
                // and ends at the throw.
                if ("layout/activity_sample_details_0".equals(tag)) {
                    return new ActivitySampleDetailsBindingImpl(component, view);
                }
                // A view whose tag belongs to a layout of another group still reaches this throw,
                // since the group is chosen from the id argument, not from the tag.
                throw new IllegalArgumentException("The tag for activity_sample_details is invalid. Received: " + tag);
            }
            // Id 52, (52 - 1) / 50 = 1. activity_sd_draw is a different layout from
            // fragment_sd_draw at id 132.
            case  LAYOUT_ACTIVITYSDDRAW: {
                if ("layout/activity_sd_draw_0".equals(tag)) {
                    return new ActivitySdDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sd_draw is invalid. Received: " + tag);
            }
            // Id 53, (53 - 1) / 50 = 1. Builds the search binding only for its own tag.
            case  LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            // Id 54, (54 - 1) / 50 = 1. Any non-matching tag, including a String with stray
            // whitespace, throws.
            case  LAYOUT_ACTIVITYSHOOTVIDEO: {
                if ("layout/activity_shoot_video_0".equals(tag)) {
                    return new ActivityShootVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shoot_video is invalid. Received: " + tag);
            }
            // Id 55, (55 - 1) / 50 = 1. activity_test is checked like every other layout, so its
            // root view also needs the exact tag.
            case  LAYOUT_ACTIVITYTEST: {
                if ("layout/activity_test_0".equals(tag)) {
                    return new ActivityTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            // Id 56, (56 - 1) / 50 = 1. tool module and tool result (57) are separate layouts with
            // separate tags.
            case  LAYOUT_ACTIVITYTOOLMODULE: {
                if ("layout/activity_tool_module_0".equals(tag)) {
                    return new ActivityToolModuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tool_module is invalid. Received: " + tag);
            }
            // Id 57, (57 - 1) / 50 = 1. item_tool_module and item_tool_works, at 201 and 203, live
            // in group 4.
            case  LAYOUT_ACTIVITYTOOLRESULT: {
                if ("layout/activity_tool_result_0".equals(tag)) {
                    return new ActivityToolResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tool_result is invalid. Received: " + tag);
            }
            // Id 58, (58 - 1) / 50 = 1. activity_unbind_pay sorts after activity_tool_result since
            // 'u' follows 't'.
            case  LAYOUT_ACTIVITYUNBINDPAY: {
                if ("layout/activity_unbind_pay_0".equals(tag)) {
                    return new ActivityUnbindPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_unbind_pay is invalid. Received: " + tag);
            }
            // Id 59, (59 - 1) / 50 = 1, the first of three activity_vd_* layouts at 59 to 61.
            case  LAYOUT_ACTIVITYVDRESULT: {
                if ("layout/activity_vd_result_0".equals(tag)) {
                    return new ActivityVdResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vd_result is invalid. Received: " + tag);
            }
            // Id 60, (60 - 1) / 50 = 1. vd submit sorts between vd result and vd upload pic.
            case  LAYOUT_ACTIVITYVDSUBMIT: {
                if ("layout/activity_vd_submit_0".equals(tag)) {
                    return new ActivityVdSubmitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vd_submit is invalid. Received: " + tag);
            }
            // Id 61, (61 - 1) / 50 = 1. fragment_vd_upload_pic at id 135 is a separate layout with
            // its own tag in group 2.
            case  LAYOUT_ACTIVITYVDUPLOADPIC: {
                if ("layout/activity_vd_upload_pic_0".equals(tag)) {
                    return new ActivityVdUploadPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vd_upload_pic is invalid. Received: " + tag);
            }
            // Id 62, (62 - 1) / 50 = 1. activity_video_result is distinct from activity_vd_result
            // at 59; the tags differ.
            case  LAYOUT_ACTIVITYVIDEORESULT: {
                if ("layout/activity_video_result_0".equals(tag)) {
                    return new ActivityVideoResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_result is invalid. Received: " + tag);
            }
            // Id 63, (63 - 1) / 50 = 1. item_video_template at 205 is a different layout handled
            // by getDataBinder201To228.
            case  LAYOUT_ACTIVITYVIDEOTEMPLATEDETAILS: {
                if ("layout/activity_video_template_details_0".equals(tag)) {
                    return new ActivityVideoTemplateDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_template_details is invalid. Received: " + tag);
            }
            // Id 64, (64 - 1) / 50 = 1. activity_vip is a prefix of the names at 65 and 66, so it
            // sorts first.
            case  LAYOUT_ACTIVITYVIP: {
                if ("layout/activity_vip_0".equals(tag)) {
                    return new ActivityVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
            }
            // Id 65, (65 - 1) / 50 = 1. activity_coin_vip_anime (20) is a different layout handled
            // in group 0.
            case  LAYOUT_ACTIVITYVIPANIME: {
                if ("layout/activity_vip_anime_0".equals(tag)) {
                    return new ActivityVipAnimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_anime is invalid. Received: " + tag);
            }
            // Id 66, (66 - 1) / 50 = 1. activity_coin_vip_video (21) is a different layout handled
            // in group 0.
            case  LAYOUT_ACTIVITYVIPVIDEO: {
                if ("layout/activity_vip_video_0".equals(tag)) {
                    return new ActivityVipVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_video is invalid. Received: " + tag);
            }
            // Id 67, (67 - 1) / 50 = 1, the first of two activity_wd_* layouts.
            case  LAYOUT_ACTIVITYWDCATEGORYDETAILS: {
                if ("layout/activity_wd_category_details_0".equals(tag)) {
                    return new ActivityWdCategoryDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wd_category_details is invalid. Received: " + tag);
            }
            // Id 68, (68 - 1) / 50 = 1. item_wd_example at 212 uses a different tag and binding
            // class.
            case  LAYOUT_ACTIVITYWDEXAMPLE: {
                if ("layout/activity_wd_example_0".equals(tag)) {
                    return new ActivityWdExampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wd_example is invalid. Received: " + tag);
            }
            // Id 69, (69 - 1) / 50 = 1. activity_gd_web (38) is handled in group 0 despite the
            // similar name.
            case  LAYOUT_ACTIVITYWEB: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            // Id 70, (70 - 1) / 50 = 1. The fragment_*_works layouts have their own cases in group
            // 2.
            case  LAYOUT_ACTIVITYWORKS: {
                if ("layout/activity_works_0".equals(tag)) {
                    return new ActivityWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_works is invalid. Received: " + tag);
            }
            // Id 71, (71 - 1) / 50 = 1, checked and constructed in the same way as its neighbours.
            case  LAYOUT_ACTIVITYWXLJJRESULT: {
                if ("layout/activity_wx_ljj_result_0".equals(tag)) {
                    return new ActivityWxLjjResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wx_ljj_result is invalid. Received: " + tag);
            }
            // Id 72, (72 - 1) / 50 = 1, the last activity_* layout in name order.
            case  LAYOUT_ACTIVITYYINLIAN: {
                if ("layout/activity_yin_lian_0".equals(tag)) {
                    return new ActivityYinLianBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_yin_lian is invalid. Received: " + tag);
            }
            // Id 73, (73 - 1) / 50 = 1. consult_activity sorts after every activity_* name, not
            // among them.
            case  LAYOUT_CONSULTACTIVITY: {
                if ("layout/consult_activity_0".equals(tag)) {
                    return new ConsultActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for consult_activity is invalid. Received: " + tag);
            }
            // Id 74, (74 - 1) / 50 = 1, the first of the dialog_* layouts that run from 74 to 97.
            case  LAYOUT_DIALOGAITXTCREATION: {
                if ("layout/dialog_ai_txt_creation_0".equals(tag)) {
                    return new DialogAiTxtCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ai_txt_creation is invalid. Received: " + tag);
            }
            // Id 75, (75 - 1) / 50 = 1. item_dialog_bgm at 175 is a different layout in group 3.
            case  LAYOUT_DIALOGAIVIDEOBGM: {
                if ("layout/dialog_ai_video_bgm_0".equals(tag)) {
                    return new DialogAiVideoBgmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ai_video_bgm is invalid. Received: " + tag);
            }
            // Id 76, (76 - 1) / 50 = 1. item_auth_videos at 151 is a separate layout despite the
            // similar name.
            case  LAYOUT_DIALOGAUTHVIDEOS: {
                if ("layout/dialog_auth_videos_0".equals(tag)) {
                    return new DialogAuthVideosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_auth_videos is invalid. Received: " + tag);
            }
            // Id 77, (77 - 1) / 50 = 1. activity_cdk at id 11 has a different tag and binding
            // class.
            case  LAYOUT_DIALOGCDK: {
                if ("layout/dialog_cdk_0".equals(tag)) {
                    return new DialogCdkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cdk is invalid. Received: " + tag);
            }
            // Id 78, (78 - 1) / 50 = 1. fragment_chan_dubber at 103 and item_dubber at 186 each
            // have their own case.
            case  LAYOUT_DIALOGCHANDUBBER: {
                if ("layout/dialog_chan_dubber_0".equals(tag)) {
                    return new DialogChanDubberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chan_dubber is invalid. Received: " + tag);
            }
            // Id 79, (79 - 1) / 50 = 1. "chan_video_choose" sorts after "chan_dubber" because 'v'
            // follows 'd'.
            case  LAYOUT_DIALOGCHANVIDEOCHOOSE: {
                if ("layout/dialog_chan_video_choose_0".equals(tag)) {
                    return new DialogChanVideoChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chan_video_choose is invalid. Received: " + tag);
            }
            // Id 80, (80 - 1) / 50 = 1. dialog_chat_menu sorts after the dialog_chan_* names since
            // 't' follows 'n'.
            case  LAYOUT_DIALOGCHATMENU: {
                if ("layout/dialog_chat_menu_0".equals(tag)) {
                    return new DialogChatMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chat_menu is invalid. Received: " + tag);
            }
            // Id 81, (81 - 1) / 50 = 1, the eighth dialog_* case.
            case  LAYOUT_DIALOGCOINTIPS: {
                if ("layout/dialog_coin_tips_0".equals(tag)) {
                    return new DialogCoinTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_coin_tips is invalid. Received: " + tag);
            }
            // Id 82, (82 - 1) / 50 = 1. dialog_dance_image_select is a different layout from
            // item_dance at 168.
            case  LAYOUT_DIALOGDANCEIMAGESELECT: {
                if ("layout/dialog_dance_image_select_0".equals(tag)) {
                    return new DialogDanceImageSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_dance_image_select is invalid. Received: " + tag);
            }
            // Id 83, (83 - 1) / 50 = 1. activity_dh_example (27) and item_dh_example (171) are
            // separate layouts with their own tags.
            case  LAYOUT_DIALOGDHEXAMPLE: {
                if ("layout/dialog_dh_example_0".equals(tag)) {
                    return new DialogDhExampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_dh_example is invalid. Received: " + tag);
            }
            // Id 84, (84 - 1) / 50 = 1. The tag carries the word "layout" twice, once as the
            // prefix and once in the name, and both must match.
            case  LAYOUT_DIALOGIDCARDLAYOUT: {
                if ("layout/dialog_idcard_layout_0".equals(tag)) {
                    return new DialogIdcardLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_idcard_layout is invalid. Received: " + tag);
            }
            // Id 85, (85 - 1) / 50 = 1. dialog_image_show sorts before dialog_input_name because
            // 'm' precedes 'n'.
            case  LAYOUT_DIALOGIMAGESHOW: {
                if ("layout/dialog_image_show_0".equals(tag)) {
                    return new DialogImageShowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_image_show is invalid. Received: " + tag);
            }
            // Id 86, (86 - 1) / 50 = 1, the thirteenth dialog_* case.
            case  LAYOUT_DIALOGINPUTNAME: {
                if ("layout/dialog_input_name_0".equals(tag)) {
                    return new DialogInputNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_input_name is invalid. Received: " + tag);
            }
            // Id 87, (87 - 1) / 50 = 1. "pic_select_tip" sorts before "pic_to_video" because 's'
            // precedes 't'.
            case  LAYOUT_DIALOGPICSELECTTIP: {
                if ("layout/dialog_pic_select_tip_0".equals(tag)) {
                    return new DialogPicSelectTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pic_select_tip is invalid. Received: " + tag);
            }
            // Id 88, (88 - 1) / 50 = 1. fragment_pic_to_video at 130 is a different layout in
            // group 2.
            case  LAYOUT_DIALOGPICTOVIDEO: {
                if ("layout/dialog_pic_to_video_0".equals(tag)) {
                    return new DialogPicToVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pic_to_video is invalid. Received: " + tag);
            }
            // Id 89, (89 - 1) / 50 = 1, the sixteenth dialog_* case.
            case  LAYOUT_DIALOGRECORDING: {
                if ("layout/dialog_recording_0".equals(tag)) {
                    return new DialogRecordingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recording is invalid. Received: " + tag);
            }
            // Id 90, (90 - 1) / 50 = 1. dialog_service_guide sorts after dialog_recording since
            // 's' follows 'r'.
            case  LAYOUT_DIALOGSERVICEGUIDE: {
                if ("layout/dialog_service_guide_0".equals(tag)) {
                    return new DialogServiceGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_service_guide is invalid. Received: " + tag);
            }
            // Id 91, (91 - 1) / 50 = 1. dialog_upload_loading and dialog_vd_vip_guide (92) are
            // adjacent because 'u' precedes 'v'.
            case  LAYOUT_DIALOGUPLOADLOADING: {
                if ("layout/dialog_upload_loading_0".equals(tag)) {
                    return new DialogUploadLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_upload_loading is invalid. Received: " + tag);
            }
            // Id 92, (92 - 1) / 50 = 1. "vd" sorts before "video" because 'd' precedes 'i'.
            case  LAYOUT_DIALOGVDVIPGUIDE: {
                if ("layout/dialog_vd_vip_guide_0".equals(tag)) {
                    return new DialogVdVipGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_vd_vip_guide is invalid. Received: " + tag);
            }
            // Id 93, (93 - 1) / 50 = 1. video more and video title (94) differ only after
            // "video_".
            case  LAYOUT_DIALOGVIDEOMORE: {
                if ("layout/dialog_video_more_0".equals(tag)) {
                    return new DialogVideoMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_more is invalid. Received: " + tag);
            }
            // Id 94, (94 - 1) / 50 = 1, the twenty-first dialog_* case.
            case  LAYOUT_DIALOGVIDEOTITLE: {
                if ("layout/dialog_video_title_0".equals(tag)) {
                    return new DialogVideoTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_title is invalid. Received: " + tag);
            }
            // Id 95, (95 - 1) / 50 = 1. dialog_vip is a prefix of dialog_vip_guide (96), so it
            // sorts first.
            case  LAYOUT_DIALOGVIP: {
                if ("layout/dialog_vip_0".equals(tag)) {
                    return new DialogVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
            }
            // Id 96, (96 - 1) / 50 = 1. show_vip_guide_dialog at 223 is a different layout in
            // group 4.
            case  LAYOUT_DIALOGVIPGUIDE: {
                if ("layout/dialog_vip_guide_0".equals(tag)) {
                    return new DialogVipGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_vip_guide is invalid. Received: " + tag);
            }
            // Id 97, (97 - 1) / 50 = 1, the last dialog_* case; the next id starts the fragment_*
            // layouts.
            case  LAYOUT_DIALOGWX: {
                if ("layout/dialog_wx_0".equals(tag)) {
                    return new DialogWxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wx is invalid. Received: " + tag);
            }
            // Id 98, (98 - 1) / 50 = 1, the first fragment_* layout, yet still in group 1 because
            // the group follows the id, not the layout kind.
            case  LAYOUT_FRAGMENTAIDRAW: {
                if ("layout/fragment_ai_draw_0".equals(tag)) {
                    return new FragmentAiDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ai_draw is invalid. Received: " + tag);
            }
            // Id 99, (99 - 1) / 50 = 1. item_ai_dress at 144 is a different layout in group 2.
            case  LAYOUT_FRAGMENTAIDRESS: {
                if ("layout/fragment_ai_dress_0".equals(tag)) {
                    return new FragmentAiDressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ai_dress is invalid. Received: " + tag);
            }
            // Id 100, (100 - 1) / 50 = 1, the last id this method serves; id 101 starts group 2.
            case  LAYOUT_FRAGMENTAIHOT: {
                if ("layout/fragment_ai_hot_0".equals(tag)) {
                    return new FragmentAiHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ai_hot is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 51 to 100 passed directly; every id in that range returns
        // or throws above.
        return null;
    }

    /**
     * Handles local ids 101 to 150: the remaining fragment_* layouts from 101 to 142 and the first
     * item_* layouts from 143 to 150. Each case returns a new binding for its own tag and throws
     * for any other.
     */
    public final ViewDataBinding getDataBinder101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 101, (101 - 1) / 50 = 2, the first case here; fragment_ai_hot just before it at
            // 100 is served by group 1.
            case  LAYOUT_FRAGMENTAIMUSICCREATIONCHILD: {
                // The same literal-first comparison as the other groups; null cannot arrive here
                // through getDataBinder, which rejects it earlier.
                if ("layout/fragment_ai_music_creation_child_0".equals(tag)) {
                    return new FragmentAiMusicCreationChildBindingImpl(component, view);
                }
                // Throwing here, rather than returning null, separates a wrong tag from an unknown
                // layout, which getDataBinder answers with null.
                throw new IllegalArgumentException("The tag for fragment_ai_music_creation_child is invalid. Received: " + tag);
            }
            // Id 102, (102 - 1) / 50 = 2, built the same way as its neighbours.
            case  LAYOUT_FRAGMENTALIVIDEOCREATION: {
                if ("layout/fragment_ali_video_creation_0".equals(tag)) {
                    return new FragmentAliVideoCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ali_video_creation is invalid. Received: " + tag);
            }
            // Id 103, (103 - 1) / 50 = 2. dialog_chan_dubber at 78 is a different layout in group
            // 1.
            case  LAYOUT_FRAGMENTCHANDUBBER: {
                if ("layout/fragment_chan_dubber_0".equals(tag)) {
                    return new FragmentChanDubberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chan_dubber is invalid. Received: " + tag);
            }
            // Id 104, (104 - 1) / 50 = 2. item_chan_video_record at 157 is a different layout in
            // group 3.
            case  LAYOUT_FRAGMENTCHANVIDEORECORD: {
                if ("layout/fragment_chan_video_record_0".equals(tag)) {
                    return new FragmentChanVideoRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chan_video_record is invalid. Received: " + tag);
            }
            // Id 105, (105 - 1) / 50 = 2. fragment_chat sorts after the fragment_chan_* names
            // since 't' follows 'n'.
            case  LAYOUT_FRAGMENTCHAT: {
                if ("layout/fragment_chat_0".equals(tag)) {
                    return new FragmentChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            }
            // Id 106, (106 - 1) / 50 = 2. fragment_creation is a prefix of the names at 107 to
            // 109, so it comes first.
            case  LAYOUT_FRAGMENTCREATION: {
                if ("layout/fragment_creation_0".equals(tag)) {
                    return new FragmentCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_creation is invalid. Received: " + tag);
            }
            // Id 107, (107 - 1) / 50 = 2. item_creation_child at 164 uses a different tag and
            // binding class.
            case  LAYOUT_FRAGMENTCREATIONCHILD: {
                if ("layout/fragment_creation_child_0".equals(tag)) {
                    return new FragmentCreationChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_creation_child is invalid. Received: " + tag);
            }
            // Id 108, (108 - 1) / 50 = 2. "special" sorts between "child" and "works".
            case  LAYOUT_FRAGMENTCREATIONSPECIAL: {
                if ("layout/fragment_creation_special_0".equals(tag)) {
                    return new FragmentCreationSpecialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_creation_special is invalid. Received: " + tag);
            }
            // Id 109, (109 - 1) / 50 = 2, the last fragment_creation* layout.
            case  LAYOUT_FRAGMENTCREATIONWORKS: {
                if ("layout/fragment_creation_works_0".equals(tag)) {
                    return new FragmentCreationWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_creation_works is invalid. Received: " + tag);
            }
            // Id 110, (110 - 1) / 50 = 2. fragment_dance is a prefix of fragment_dance_works
            // (111).
            case  LAYOUT_FRAGMENTDANCE: {
                if ("layout/fragment_dance_0".equals(tag)) {
                    return new FragmentDanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dance is invalid. Received: " + tag);
            }
            // Id 111, (111 - 1) / 50 = 2. item_dance_works at 169 is separate and lives in group
            // 3.
            case  LAYOUT_FRAGMENTDANCEWORKS: {
                if ("layout/fragment_dance_works_0".equals(tag)) {
                    return new FragmentDanceWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dance_works is invalid. Received: " + tag);
            }
            // Id 112, (112 - 1) / 50 = 2. "dh" sorts before "digital" because 'h' precedes 'i'.
            case  LAYOUT_FRAGMENTDHWORKS: {
                if ("layout/fragment_dh_works_0".equals(tag)) {
                    return new FragmentDhWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dh_works is invalid. Received: " + tag);
            }
            // Id 113, (113 - 1) / 50 = 2. fragment_digital is a prefix of fragment_digital_child
            // (114).
            case  LAYOUT_FRAGMENTDIGITAL: {
                if ("layout/fragment_digital_0".equals(tag)) {
                    return new FragmentDigitalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_digital is invalid. Received: " + tag);
            }
            // Id 114, (114 - 1) / 50 = 2. item_digital_child at 176 has its own tag and case.
            case  LAYOUT_FRAGMENTDIGITALCHILD: {
                if ("layout/fragment_digital_child_0".equals(tag)) {
                    return new FragmentDigitalChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_digital_child is invalid. Received: " + tag);
            }
            // Id 115, (115 - 1) / 50 = 2. fragment_draw is a prefix of the names at 116 and 117.
            case  LAYOUT_FRAGMENTDRAW: {
                if ("layout/fragment_draw_0".equals(tag)) {
                    return new FragmentDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
            }
            // Id 116, (116 - 1) / 50 = 2. item_draw_child at 177 is a separate layout in group 3.
            case  LAYOUT_FRAGMENTDRAWCHILD: {
                if ("layout/fragment_draw_child_0".equals(tag)) {
                    return new FragmentDrawChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_draw_child is invalid. Received: " + tag);
            }
            // Id 117, (117 - 1) / 50 = 2. "draw_works" sorts before "dress_works" because 'a'
            // precedes 'e'.
            case  LAYOUT_FRAGMENTDRAWWORKS: {
                if ("layout/fragment_draw_works_0".equals(tag)) {
                    return new FragmentDrawWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_draw_works is invalid. Received: " + tag);
            }
            // Id 118, (118 - 1) / 50 = 2. item_dress_works at 182 uses a different tag.
            case  LAYOUT_FRAGMENTDRESSWORKS: {
                if ("layout/fragment_dress_works_0".equals(tag)) {
                    return new FragmentDressWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dress_works is invalid. Received: " + tag);
            }
            // Id 119, (119 - 1) / 50 = 2. item_ds_chat at 184 is a different layout in group 3.
            case  LAYOUT_FRAGMENTDSCHAT: {
                if ("layout/fragment_ds_chat_0".equals(tag)) {
                    return new FragmentDsChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ds_chat is invalid. Received: " + tag);
            }
            // Id 120, (120 - 1) / 50 = 2. fragment_fuli sorts after fragment_ds_chat because 'f'
            // follows 'd'.
            case  LAYOUT_FRAGMENTFULI: {
                if ("layout/fragment_fuli_0".equals(tag)) {
                    return new FragmentFuliBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fuli is invalid. Received: " + tag);
            }
            // Id 121, (121 - 1) / 50 = 2. fragment_guide is a prefix of fragment_guide_video
            // (122).
            case  LAYOUT_FRAGMENTGUIDE: {
                if ("layout/fragment_guide_0".equals(tag)) {
                    return new FragmentGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
            }
            // Id 122, (122 - 1) / 50 = 2. A view tagged for fragment_guide (121) but passed this
            // id throws.
            case  LAYOUT_FRAGMENTGUIDEVIDEO: {
                if ("layout/fragment_guide_video_0".equals(tag)) {
                    return new FragmentGuideVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_video is invalid. Received: " + tag);
            }
            // Id 123, (123 - 1) / 50 = 2. fragment_home sorts before the fragment_hw_* names
            // because 'o' precedes 'w'.
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // Id 124, (124 - 1) / 50 = 2. "hw_goods_list" sorts before "hw_works" because 'g'
            // precedes 'w'.
            case  LAYOUT_FRAGMENTHWGOODSLIST: {
                if ("layout/fragment_hw_goods_list_0".equals(tag)) {
                    return new FragmentHwGoodsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hw_goods_list is invalid. Received: " + tag);
            }
            // Id 125, (125 - 1) / 50 = 2. item_hw_works at 192 uses a different tag and binding
            // class.
            case  LAYOUT_FRAGMENTHWWORKS: {
                if ("layout/fragment_hw_works_0".equals(tag)) {
                    return new FragmentHwWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hw_works is invalid. Received: " + tag);
            }
            // Id 126, (126 - 1) / 50 = 2. fragment_lg_draw sorts among the l-names, after
            // fragment_hw_works.
            case  LAYOUT_FRAGMENTLGDRAW: {
                if ("layout/fragment_lg_draw_0".equals(tag)) {
                    return new FragmentLgDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lg_draw is invalid. Received: " + tag);
            }
            // Id 127, (127 - 1) / 50 = 2. fragment_mine sorts before fragment_music because 'i'
            // precedes 'u'.
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            // Id 128, (128 - 1) / 50 = 2. fragment_music is a prefix of fragment_music_works
            // (129).
            case  LAYOUT_FRAGMENTMUSIC: {
                if ("layout/fragment_music_0".equals(tag)) {
                    return new FragmentMusicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
            }
            // Id 129, (129 - 1) / 50 = 2. item_song_works and item_lyric_works are separate
            // layouts in group 3.
            case  LAYOUT_FRAGMENTMUSICWORKS: {
                if ("layout/fragment_music_works_0".equals(tag)) {
                    return new FragmentMusicWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music_works is invalid. Received: " + tag);
            }
            // Id 130, (130 - 1) / 50 = 2. dialog_pic_to_video at 88 is a different layout in group
            // 1.
            case  LAYOUT_FRAGMENTPICTOVIDEO: {
                if ("layout/fragment_pic_to_video_0".equals(tag)) {
                    return new FragmentPicToVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pic_to_video is invalid. Received: " + tag);
            }
            // Id 131, (131 - 1) / 50 = 2. fragment_quanyi sorts between the p-names and
            // fragment_sd_draw.
            case  LAYOUT_FRAGMENTQUANYI: {
                if ("layout/fragment_quanyi_0".equals(tag)) {
                    return new FragmentQuanyiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quanyi is invalid. Received: " + tag);
            }
            // Id 132, (132 - 1) / 50 = 2. activity_sd_draw at 52 is a different layout in group 1.
            case  LAYOUT_FRAGMENTSDDRAW: {
                if ("layout/fragment_sd_draw_0".equals(tag)) {
                    return new FragmentSdDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sd_draw is invalid. Received: " + tag);
            }
            // Id 133, (133 - 1) / 50 = 2. Sorts before fragment_tools (134) because '_' has a
            // lower character code than 's'.
            case  LAYOUT_FRAGMENTTOOLWORKS: {
                if ("layout/fragment_tool_works_0".equals(tag)) {
                    return new FragmentToolWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tool_works is invalid. Received: " + tag);
            }
            // Id 134, (134 - 1) / 50 = 2. The tag has "tools" in the plural;
            // "layout/fragment_tool_0" would not be equal.
            case  LAYOUT_FRAGMENTTOOLS: {
                if ("layout/fragment_tools_0".equals(tag)) {
                    return new FragmentToolsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
            }
            // Id 135, (135 - 1) / 50 = 2. activity_vd_upload_pic at 61 uses a different tag.
            case  LAYOUT_FRAGMENTVDUPLOADPIC: {
                if ("layout/fragment_vd_upload_pic_0".equals(tag)) {
                    return new FragmentVdUploadPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vd_upload_pic is invalid. Received: " + tag);
            }
            // Id 136, (136 - 1) / 50 = 2. "vd_works" sorts before "video" because 'd' precedes
            // 'i'.
            case  LAYOUT_FRAGMENTVDWORKS: {
                if ("layout/fragment_vd_works_0".equals(tag)) {
                    return new FragmentVdWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vd_works is invalid. Received: " + tag);
            }
            // Id 137, (137 - 1) / 50 = 2. fragment_video is a prefix of the names at 138 to 141.
            case  LAYOUT_FRAGMENTVIDEO: {
                if ("layout/fragment_video_0".equals(tag)) {
                    return new FragmentVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
            }
            // Id 138, (138 - 1) / 50 = 2. "video_chan" sorts before "video_jrl" because 'c'
            // precedes 'j'.
            case  LAYOUT_FRAGMENTVIDEOCHAN: {
                if ("layout/fragment_video_chan_0".equals(tag)) {
                    return new FragmentVideoChanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_chan is invalid. Received: " + tag);
            }
            // Id 139, (139 - 1) / 50 = 2, the third of the fragment_video_* names.
            case  LAYOUT_FRAGMENTVIDEOJRL: {
                if ("layout/fragment_video_jrl_0".equals(tag)) {
                    return new FragmentVideoJrlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_jrl is invalid. Received: " + tag);
            }
            // Id 140, (140 - 1) / 50 = 2. "video_tab" sorts before "video_works" because 't'
            // precedes 'w'.
            case  LAYOUT_FRAGMENTVIDEOTAB: {
                if ("layout/fragment_video_tab_0".equals(tag)) {
                    return new FragmentVideoTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_tab is invalid. Received: " + tag);
            }
            // Id 141, (141 - 1) / 50 = 2. item_video_works at 206 is a different layout in group
            // 4.
            case  LAYOUT_FRAGMENTVIDEOWORKS: {
                if ("layout/fragment_video_works_0".equals(tag)) {
                    return new FragmentVideoWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_works is invalid. Received: " + tag);
            }
            // Id 142, (142 - 1) / 50 = 2, the last fragment_* layout; item_* names begin at 143.
            case  LAYOUT_FRAGMENTWD: {
                if ("layout/fragment_wd_0".equals(tag)) {
                    return new FragmentWdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wd is invalid. Received: " + tag);
            }
            // Id 143, (143 - 1) / 50 = 2, the first item_* layout, still in group 2.
            case  LAYOUT_ITEMADDDATAVIDEO: {
                if ("layout/item_add_data_video_0".equals(tag)) {
                    return new ItemAddDataVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_data_video is invalid. Received: " + tag);
            }
            // Id 144, (144 - 1) / 50 = 2. fragment_ai_dress at 99 is a different layout in group
            // 1.
            case  LAYOUT_ITEMAIDRESS: {
                if ("layout/item_ai_dress_0".equals(tag)) {
                    return new ItemAiDressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_dress is invalid. Received: " + tag);
            }
            // Id 145, (145 - 1) / 50 = 2. item_ai_home is a prefix of item_ai_home_child (146).
            case  LAYOUT_ITEMAIHOME: {
                if ("layout/item_ai_home_0".equals(tag)) {
                    return new ItemAiHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_home is invalid. Received: " + tag);
            }
            // Id 146, (146 - 1) / 50 = 2. Passing this id with the item_ai_home tag throws.
            case  LAYOUT_ITEMAIHOMECHILD: {
                if ("layout/item_ai_home_child_0".equals(tag)) {
                    return new ItemAiHomeChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_home_child is invalid. Received: " + tag);
            }
            // Id 147, (147 - 1) / 50 = 2. activity_ai_hot (2) and fragment_ai_hot (100) are
            // separate layouts in groups 0 and 1.
            case  LAYOUT_ITEMAIHOT: {
                if ("layout/item_ai_hot_0".equals(tag)) {
                    return new ItemAiHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_hot is invalid. Received: " + tag);
            }
            // Id 148, (148 - 1) / 50 = 2. item_music at 194 is a separate layout in group 3.
            case  LAYOUT_ITEMAIMUSIC: {
                if ("layout/item_ai_music_0".equals(tag)) {
                    return new ItemAiMusicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_music is invalid. Received: " + tag);
            }
            // Id 149, (149 - 1) / 50 = 2. "video_dubber" sorts before "video_style" because 'd'
            // precedes 's'.
            case  LAYOUT_ITEMAIVIDEODUBBER: {
                if ("layout/item_ai_video_dubber_0".equals(tag)) {
                    return new ItemAiVideoDubberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_video_dubber is invalid. Received: " + tag);
            }
            // Id 150, (150 - 1) / 50 = 2, the last id this method serves; 151 belongs to group 3.
            case  LAYOUT_ITEMAIVIDEOSTYLE: {
                if ("layout/item_ai_video_style_0".equals(tag)) {
                    return new ItemAiVideoStyleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_video_style is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 101 to 150 passed directly; every id in that range
        // returns or throws above.
        return null;
    }

    /**
     * Handles local ids 151 to 200, all of them item_* row layouts, under the same rule of one
     * exact tag per layout and an IllegalArgumentException for any other tag.
     */
    public final ViewDataBinding getDataBinder151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 151, (151 - 1) / 50 = 3, the first case here.
            case  LAYOUT_ITEMAUTHVIDEOS: {
                // The tag is the Object read in getDataBinder; a String with the right text
                // matches even if it is a different String object, since equals compares content.
                if ("layout/item_auth_videos_0".equals(tag)) {
                    return new ItemAuthVideosBindingImpl(component, view);
                }
                // The message names the expected layout by its plain name, without the "layout/"
                // prefix or "_0" suffix, followed by the received tag.
                throw new IllegalArgumentException("The tag for item_auth_videos is invalid. Received: " + tag);
            }
            // Id 152, (152 - 1) / 50 = 3. activity_bank_list at 9 is a different layout in group
            // 0.
            case  LAYOUT_ITEMBANKLIST: {
                if ("layout/item_bank_list_0".equals(tag)) {
                    return new ItemBankListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: " + tag);
            }
            // Id 153, (153 - 1) / 50 = 3. "bgm_music" sorts after "bank_list" because 'g' follows
            // 'a'.
            case  LAYOUT_ITEMBGMMUSIC: {
                if ("layout/item_bgm_music_0".equals(tag)) {
                    return new ItemBgmMusicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bgm_music is invalid. Received: " + tag);
            }
            // Id 154, (154 - 1) / 50 = 3, the first of four item_chan_* layouts at 154 to 157.
            case  LAYOUT_ITEMCHANCOINRECORD: {
                if ("layout/item_chan_coin_record_0".equals(tag)) {
                    return new ItemChanCoinRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chan_coin_record is invalid. Received: " + tag);
            }
            // Id 155, (155 - 1) / 50 = 3. "chan_local_music" sorts before "chan_sample" because
            // 'l' precedes 's'.
            case  LAYOUT_ITEMCHANLOCALMUSIC: {
                if ("layout/item_chan_local_music_0".equals(tag)) {
                    return new ItemChanLocalMusicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chan_local_music is invalid. Received: " + tag);
            }
            // Id 156, (156 - 1) / 50 = 3, the third item_chan_* case.
            case  LAYOUT_ITEMCHANSAMPLE: {
                if ("layout/item_chan_sample_0".equals(tag)) {
                    return new ItemChanSampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chan_sample is invalid. Received: " + tag);
            }
            // Id 157, (157 - 1) / 50 = 3. fragment_chan_video_record at 104 uses a different tag.
            case  LAYOUT_ITEMCHANVIDEORECORD: {
                if ("layout/item_chan_video_record_0".equals(tag)) {
                    return new ItemChanVideoRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chan_video_record is invalid. Received: " + tag);
            }
            // Id 158, (158 - 1) / 50 = 3. item_chat_ai sorts after the item_chan_* names because
            // 't' follows 'n'.
            case  LAYOUT_ITEMCHATAI: {
                if ("layout/item_chat_ai_0".equals(tag)) {
                    return new ItemChatAiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_ai is invalid. Received: " + tag);
            }
            // Id 159, (159 - 1) / 50 = 3. "chat_record" sorts after "chat_ai" because 'r' follows
            // 'a'.
            case  LAYOUT_ITEMCHATRECORD: {
                if ("layout/item_chat_record_0".equals(tag)) {
                    return new ItemChatRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_record is invalid. Received: " + tag);
            }
            // Id 160, (160 - 1) / 50 = 3. "choose" sorts after "chat" because 'o' follows 'a'.
            case  LAYOUT_ITEMCHOOSEPIC: {
                if ("layout/item_choose_pic_0".equals(tag)) {
                    return new ItemChoosePicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_pic is invalid. Received: " + tag);
            }
            // Id 161, (161 - 1) / 50 = 3. "coin_goods_grid" sorts before "coin_vip_goods_grid"
            // because 'g' precedes 'v'.
            case  LAYOUT_ITEMCOINGOODSGRID: {
                if ("layout/item_coin_goods_grid_0".equals(tag)) {
                    return new ItemCoinGoodsGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_goods_grid is invalid. Received: " + tag);
            }
            // Id 162, (162 - 1) / 50 = 3. item_vip_goods_grid at 210 is a different layout in
            // group 4.
            case  LAYOUT_ITEMCOINVIPGOODSGRID: {
                if ("layout/item_coin_vip_goods_grid_0".equals(tag)) {
                    return new ItemCoinVipGoodsGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_vip_goods_grid is invalid. Received: " + tag);
            }
            // Id 163, (163 - 1) / 50 = 3. "config" sorts after "coin" because 'n' follows 'i'.
            case  LAYOUT_ITEMCONFIGTAG: {
                if ("layout/item_config_tag_0".equals(tag)) {
                    return new ItemConfigTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_config_tag is invalid. Received: " + tag);
            }
            // Id 164, (164 - 1) / 50 = 3. fragment_creation_child at 107 uses a different tag.
            case  LAYOUT_ITEMCREATIONCHILD: {
                if ("layout/item_creation_child_0".equals(tag)) {
                    return new ItemCreationChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_creation_child is invalid. Received: " + tag);
            }
            // Id 165, (165 - 1) / 50 = 3. "creation_config" sorts between "creation_child" and
            // "creation_works".
            case  LAYOUT_ITEMCREATIONCONFIG: {
                if ("layout/item_creation_config_0".equals(tag)) {
                    return new ItemCreationConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_creation_config is invalid. Received: " + tag);
            }
            // Id 166, (166 - 1) / 50 = 3. fragment_creation_works at 109 is a separate layout in
            // group 2.
            case  LAYOUT_ITEMCREATIONWORKS: {
                if ("layout/item_creation_works_0".equals(tag)) {
                    return new ItemCreationWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_creation_works is invalid. Received: " + tag);
            }
            // Id 167, (167 - 1) / 50 = 3. activity_credit_history at 25 is a different layout in
            // group 0.
            case  LAYOUT_ITEMCREDITHISTORY: {
                if ("layout/item_credit_history_0".equals(tag)) {
                    return new ItemCreditHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_credit_history is invalid. Received: " + tag);
            }
            // Id 168, (168 - 1) / 50 = 3. item_dance is a prefix of item_dance_works (169).
            case  LAYOUT_ITEMDANCE: {
                if ("layout/item_dance_0".equals(tag)) {
                    return new ItemDanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dance is invalid. Received: " + tag);
            }
            // Id 169, (169 - 1) / 50 = 3. Passing this id with the item_dance tag throws.
            case  LAYOUT_ITEMDANCEWORKS: {
                if ("layout/item_dance_works_0".equals(tag)) {
                    return new ItemDanceWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dance_works is invalid. Received: " + tag);
            }
            // Id 170, (170 - 1) / 50 = 3. "data" sorts after "dance" because 't' follows 'n'.
            case  LAYOUT_ITEMDATAVIDEO: {
                if ("layout/item_data_video_0".equals(tag)) {
                    return new ItemDataVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_data_video is invalid. Received: " + tag);
            }
            // Id 171, (171 - 1) / 50 = 3, the first of four item_dh_* layouts at 171 to 174.
            case  LAYOUT_ITEMDHEXAMPLE: {
                if ("layout/item_dh_example_0".equals(tag)) {
                    return new ItemDhExampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dh_example is invalid. Received: " + tag);
            }
            // Id 172, (172 - 1) / 50 = 3. "dh_hot_case" sorts between "dh_example" and
            // "dh_prompt".
            case  LAYOUT_ITEMDHHOTCASE: {
                if ("layout/item_dh_hot_case_0".equals(tag)) {
                    return new ItemDhHotCaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dh_hot_case is invalid. Received: " + tag);
            }
            // Id 173, (173 - 1) / 50 = 3, the third item_dh_* case.
            case  LAYOUT_ITEMDHPROMPT: {
                if ("layout/item_dh_prompt_0".equals(tag)) {
                    return new ItemDhPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dh_prompt is invalid. Received: " + tag);
            }
            // Id 174, (174 - 1) / 50 = 3. The tag has four underscore-separated words after
            // "item"; all must match.
            case  LAYOUT_ITEMDHVIDEOPARAMCHECK: {
                if ("layout/item_dh_video_param_check_0".equals(tag)) {
                    return new ItemDhVideoParamCheckBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dh_video_param_check is invalid. Received: " + tag);
            }
            // Id 175, (175 - 1) / 50 = 3. dialog_ai_video_bgm at 75 is a different layout in group
            // 1.
            case  LAYOUT_ITEMDIALOGBGM: {
                if ("layout/item_dialog_bgm_0".equals(tag)) {
                    return new ItemDialogBgmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_bgm is invalid. Received: " + tag);
            }
            // Id 176, (176 - 1) / 50 = 3. fragment_digital_child at 114 uses a different tag.
            case  LAYOUT_ITEMDIGITALCHILD: {
                if ("layout/item_digital_child_0".equals(tag)) {
                    return new ItemDigitalChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_digital_child is invalid. Received: " + tag);
            }
            // Id 177, (177 - 1) / 50 = 3. fragment_draw_child at 116 is a separate layout in group
            // 2.
            case  LAYOUT_ITEMDRAWCHILD: {
                if ("layout/item_draw_child_0".equals(tag)) {
                    return new ItemDrawChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_draw_child is invalid. Received: " + tag);
            }
            // Id 178, (178 - 1) / 50 = 3. "styles_grid" sorts before "styles_linear" because 'g'
            // precedes 'l'.
            case  LAYOUT_ITEMDRAWSTYLESGRID: {
                if ("layout/item_draw_styles_grid_0".equals(tag)) {
                    return new ItemDrawStylesGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_draw_styles_grid is invalid. Received: " + tag);
            }
            // Id 179, (179 - 1) / 50 = 3. A view tagged for the grid variant (178) but passed this
            // id throws.
            case  LAYOUT_ITEMDRAWSTYLESLINEAR: {
                if ("layout/item_draw_styles_linear_0".equals(tag)) {
                    return new ItemDrawStylesLinearBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_draw_styles_linear is invalid. Received: " + tag);
            }
            // Id 180, (180 - 1) / 50 = 3. fragment_draw_works at 117 is a different layout.
            case  LAYOUT_ITEMDRAWWORKS: {
                if ("layout/item_draw_works_0".equals(tag)) {
                    return new ItemDrawWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_draw_works is invalid. Received: " + tag);
            }
            // Id 181, (181 - 1) / 50 = 3. "dress_example" sorts before "dress_works" because 'e'
            // precedes 'w'.
            case  LAYOUT_ITEMDRESSEXAMPLE: {
                if ("layout/item_dress_example_0".equals(tag)) {
                    return new ItemDressExampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_example is invalid. Received: " + tag);
            }
            // Id 182, (182 - 1) / 50 = 3. fragment_dress_works at 118 uses a different tag.
            case  LAYOUT_ITEMDRESSWORKS: {
                if ("layout/item_dress_works_0".equals(tag)) {
                    return new ItemDressWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dress_works is invalid. Received: " + tag);
            }
            // Id 183, (183 - 1) / 50 = 3, the first of three item_ds_* layouts at 183 to 185.
            case  LAYOUT_ITEMDSBOTTOMMENU: {
                if ("layout/item_ds_bottom_menu_0".equals(tag)) {
                    return new ItemDsBottomMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ds_bottom_menu is invalid. Received: " + tag);
            }
            // Id 184, (184 - 1) / 50 = 3. fragment_ds_chat at 119 is a separate layout in group 2.
            case  LAYOUT_ITEMDSCHAT: {
                if ("layout/item_ds_chat_0".equals(tag)) {
                    return new ItemDsChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ds_chat is invalid. Received: " + tag);
            }
            // Id 185, (185 - 1) / 50 = 3, the last item_ds_* case.
            case  LAYOUT_ITEMDSREC: {
                if ("layout/item_ds_rec_0".equals(tag)) {
                    return new ItemDsRecBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ds_rec is invalid. Received: " + tag);
            }
            // Id 186, (186 - 1) / 50 = 3. "dubber" sorts after "ds_rec" because 'u' follows 's'.
            case  LAYOUT_ITEMDUBBER: {
                if ("layout/item_dubber_0".equals(tag)) {
                    return new ItemDubberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dubber is invalid. Received: " + tag);
            }
            // Id 187, (187 - 1) / 50 = 3. "gd_child" sorts before "guide" because 'd' precedes
            // 'u'.
            case  LAYOUT_ITEMGDCHILD: {
                if ("layout/item_gd_child_0".equals(tag)) {
                    return new ItemGdChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gd_child is invalid. Received: " + tag);
            }
            // Id 188, (188 - 1) / 50 = 3. activity_guide (39) and fragment_guide (121) are
            // separate layouts.
            case  LAYOUT_ITEMGUIDE: {
                if ("layout/item_guide_0".equals(tag)) {
                    return new ItemGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
            }
            // Id 189, (189 - 1) / 50 = 3. "human" sorts before the "hw" names because 'u' precedes
            // 'w'.
            case  LAYOUT_ITEMHUMANEXAMPLE: {
                if ("layout/item_human_example_0".equals(tag)) {
                    return new ItemHumanExampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_human_example is invalid. Received: " + tag);
            }
            // Id 190, (190 - 1) / 50 = 3, the first of three item_hw_* layouts at 190 to 192.
            case  LAYOUT_ITEMHWGOODS: {
                if ("layout/item_hw_goods_0".equals(tag)) {
                    return new ItemHwGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hw_goods is invalid. Received: " + tag);
            }
            // Id 191, (191 - 1) / 50 = 3. "hw_sel_video" sorts between "hw_goods" and "hw_works".
            case  LAYOUT_ITEMHWSELVIDEO: {
                if ("layout/item_hw_sel_video_0".equals(tag)) {
                    return new ItemHwSelVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hw_sel_video is invalid. Received: " + tag);
            }
            // Id 192, (192 - 1) / 50 = 3. fragment_hw_works at 125 uses a different tag.
            case  LAYOUT_ITEMHWWORKS: {
                if ("layout/item_hw_works_0".equals(tag)) {
                    return new ItemHwWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hw_works is invalid. Received: " + tag);
            }
            // Id 193, (193 - 1) / 50 = 3. item_lyric_works sorts after the h-names and before
            // item_music.
            case  LAYOUT_ITEMLYRICWORKS: {
                if ("layout/item_lyric_works_0".equals(tag)) {
                    return new ItemLyricWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_lyric_works is invalid. Received: " + tag);
            }
            // Id 194, (194 - 1) / 50 = 3. item_music is a prefix of item_music_config (195).
            case  LAYOUT_ITEMMUSIC: {
                if ("layout/item_music_0".equals(tag)) {
                    return new ItemMusicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
            }
            // Id 195, (195 - 1) / 50 = 3. Passing this id with the item_music tag throws.
            case  LAYOUT_ITEMMUSICCONFIG: {
                if ("layout/item_music_config_0".equals(tag)) {
                    return new ItemMusicConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_music_config is invalid. Received: " + tag);
            }
            // Id 196, (196 - 1) / 50 = 3. activity_my_pay_history at 50 is a different layout in
            // group 0.
            case  LAYOUT_ITEMMYPAYHISTORY: {
                if ("layout/item_my_pay_history_0".equals(tag)) {
                    return new ItemMyPayHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_pay_history is invalid. Received: " + tag);
            }
            // Id 197, (197 - 1) / 50 = 3. "sd_works" sorts before "singer" because 'd' precedes
            // 'i'.
            case  LAYOUT_ITEMSDWORKS: {
                if ("layout/item_sd_works_0".equals(tag)) {
                    return new ItemSdWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sd_works is invalid. Received: " + tag);
            }
            // Id 198, (198 - 1) / 50 = 3. "singer_gender" sorts before "song_works" because 'i'
            // precedes 'o'.
            case  LAYOUT_ITEMSINGERGENDER: {
                if ("layout/item_singer_gender_0".equals(tag)) {
                    return new ItemSingerGenderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_singer_gender is invalid. Received: " + tag);
            }
            // Id 199, (199 - 1) / 50 = 3, the second to last case of this group.
            case  LAYOUT_ITEMSONGWORKS: {
                if ("layout/item_song_works_0".equals(tag)) {
                    return new ItemSongWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_song_works is invalid. Received: " + tag);
            }
            // Id 200, (200 - 1) / 50 = 3, the last id this method serves; 201 belongs to group 4.
            case  LAYOUT_ITEMTOOLDIRECTION: {
                if ("layout/item_tool_direction_0".equals(tag)) {
                    return new ItemToolDirectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tool_direction is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 151 to 200 passed directly; every id in that range
        // returns or throws above.
        return null;
    }

    /**
     * Handles local ids 201 to 228, the last item_* layouts and the setting, show_*, splash, tab_*
     * and title layouts. This group has 28 cases, not 50, because 228 is the highest id; a layout
     * appended after title_ly with id 229 also needs its case added here.
     */
    public final ViewDataBinding getDataBinder201To228(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 201, (201 - 1) / 50 = 4, the first case here; the item_tool_* names are split,
            // with item_tool_direction at 200 in group 3.
            case  LAYOUT_ITEMTOOLMODULE: {
                // Literal-first equals, as in the other groups; the tag's type is never checked
                // apart from this comparison.
                if ("layout/item_tool_module_0".equals(tag)) {
                    return new ItemToolModuleBindingImpl(component, view);
                }
                // Like all cases here, throwing keeps a misrouted view from being wrapped in a
                // binding for the wrong layout.
                throw new IllegalArgumentException("The tag for item_tool_module is invalid. Received: " + tag);
            }
            // Id 202, (202 - 1) / 50 = 4. "tool_style" sorts between "tool_module" and
            // "tool_works".
            case  LAYOUT_ITEMTOOLSTYLE: {
                if ("layout/item_tool_style_0".equals(tag)) {
                    return new ItemToolStyleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tool_style is invalid. Received: " + tag);
            }
            // Id 203, (203 - 1) / 50 = 4. fragment_tool_works at 133 uses a different tag.
            case  LAYOUT_ITEMTOOLWORKS: {
                if ("layout/item_tool_works_0".equals(tag)) {
                    return new ItemToolWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tool_works is invalid. Received: " + tag);
            }
            // Id 204, (204 - 1) / 50 = 4. "vd_works" sorts before "video_template" because 'd'
            // precedes 'i'.
            case  LAYOUT_ITEMVDWORKS: {
                if ("layout/item_vd_works_0".equals(tag)) {
                    return new ItemVdWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vd_works is invalid. Received: " + tag);
            }
            // Id 205, (205 - 1) / 50 = 4. activity_video_template_details at 63 is a different
            // layout in group 1.
            case  LAYOUT_ITEMVIDEOTEMPLATE: {
                if ("layout/item_video_template_0".equals(tag)) {
                    return new ItemVideoTemplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_template is invalid. Received: " + tag);
            }
            // Id 206, (206 - 1) / 50 = 4. "video_works" sorts after "video_template" because 'w'
            // follows 't'.
            case  LAYOUT_ITEMVIDEOWORKS: {
                if ("layout/item_video_works_0".equals(tag)) {
                    return new ItemVideoWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_works is invalid. Received: " + tag);
            }
            // Id 207, (207 - 1) / 50 = 4. "vip_anim_goods_grid" sorts first among the item_vip_*
            // names because 'a' precedes 'c' and 'g'.
            case  LAYOUT_ITEMVIPANIMGOODSGRID: {
                if ("layout/item_vip_anim_goods_grid_0".equals(tag)) {
                    return new ItemVipAnimGoodsGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_anim_goods_grid is invalid. Received: " + tag);
            }
            // Id 208, (208 - 1) / 50 = 4, the second item_vip_* case.
            case  LAYOUT_ITEMVIPCOMMENT: {
                if ("layout/item_vip_comment_0".equals(tag)) {
                    return new ItemVipCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_comment is invalid. Received: " + tag);
            }
            // Id 209, (209 - 1) / 50 = 4. item_vip_goods is a prefix of item_vip_goods_grid (210).
            case  LAYOUT_ITEMVIPGOODS: {
                if ("layout/item_vip_goods_0".equals(tag)) {
                    return new ItemVipGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
            }
            // Id 210, (210 - 1) / 50 = 4. Passing this id with the item_vip_goods tag throws.
            case  LAYOUT_ITEMVIPGOODSGRID: {
                if ("layout/item_vip_goods_grid_0".equals(tag)) {
                    return new ItemVipGoodsGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_goods_grid is invalid. Received: " + tag);
            }
            // Id 211, (211 - 1) / 50 = 4, the first of three item_wd_* layouts at 211 to 213.
            case  LAYOUT_ITEMWDCATEGORY: {
                if ("layout/item_wd_category_0".equals(tag)) {
                    return new ItemWdCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wd_category is invalid. Received: " + tag);
            }
            // Id 212, (212 - 1) / 50 = 4. item_wd_example is a prefix of item_wd_example_select
            // (213).
            case  LAYOUT_ITEMWDEXAMPLE: {
                if ("layout/item_wd_example_0".equals(tag)) {
                    return new ItemWdExampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wd_example is invalid. Received: " + tag);
            }
            // Id 213, (213 - 1) / 50 = 4, the last item_* layout.
            case  LAYOUT_ITEMWDEXAMPLESELECT: {
                if ("layout/item_wd_example_select_0".equals(tag)) {
                    return new ItemWdExampleSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wd_example_select is invalid. Received: " + tag);
            }
            // Id 214, (214 - 1) / 50 = 4. setting_activity sorts after all item_* names since 's'
            // follows 'i'.
            case  LAYOUT_SETTINGACTIVITY: {
                if ("layout/setting_activity_0".equals(tag)) {
                    return new SettingActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
            }
            // Id 215, (215 - 1) / 50 = 4, the first of nine show_*_dialog layouts at 215 to 223.
            case  LAYOUT_SHOWCOMMONDIALOG: {
                if ("layout/show_common_dialog_0".equals(tag)) {
                    return new ShowCommonDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for show_common_dialog is invalid. Received: " + tag);
            }
            // Id 216, (216 - 1) / 50 = 4. "img_to_txt" sorts after "common" because 'i' follows
            // 'c'.
            case  LAYOUT_SHOWIMGTOTXTDIALOG: {
                if ("layout/show_img_to_txt_dialog_0".equals(tag)) {
                    return new ShowImgToTxtDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for show_img_to_txt_dialog is invalid. Received: " + tag);
            }
            // Id 217, (217 - 1) / 50 = 4. item_dh_video_param_check at 174 is a different layout
            // in group 3.
            case  LAYOUT_SHOWPARAMCHECKDIALOG: {
                if ("layout/show_param_check_dialog_0".equals(tag)) {
                    return new ShowParamCheckDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for show_param_check_dialog is invalid. Received: " + tag);
            }
            // Id 218, (218 - 1) / 50 = 4. show_privacy_dialog and show_privacy_out_dialog (219)
            // differ only by "_out".
            case  LAYOUT_SHOWPRIVACYDIALOG: {
                if ("layout/show_privacy_dialog_0".equals(tag)) {
                    return new ShowPrivacyDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for show_privacy_dialog is invalid. Received: " + tag);
            }
            // Id 219, (219 - 1) / 50 = 4. "privacy_out" sorts after "privacy_dialog" because 'o'
            // follows 'd'.
            case  LAYOUT_SHOWPRIVACYOUTDIALOG: {
                if ("layout/show_privacy_out_dialog_0".equals(tag)) {
                    return new ShowPrivacyOutDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for show_privacy_out_dialog is invalid. Received: " + tag);
            }
            // Id 220, (220 - 1) / 50 = 4. "upgrade" sorts before the "vip" names because 'u'
            // precedes 'v'.
            case  LAYOUT_SHOWUPGRADEDIALOG: {
                if ("layout/show_upgrade_dialog_0".equals(tag)) {
                    return new ShowUpgradeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for show_upgrade_dialog is invalid. Received: " + tag);
            }
            // Id 221, (221 - 1) / 50 = 4, the first of three show_vip_* dialogs at 221 to 223.
            case  LAYOUT_SHOWVIPAGREEDIALOG: {
                if ("layout/show_vip_agree_dialog_0".equals(tag)) {
                    return new ShowVipAgreeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for show_vip_agree_dialog is invalid. Received: " + tag);
            }
            // Id 222, (222 - 1) / 50 = 4. "vip_anime" sorts between "vip_agree" and "vip_guide".
            case  LAYOUT_SHOWVIPANIMEDIALOG: {
                if ("layout/show_vip_anime_dialog_0".equals(tag)) {
                    return new ShowVipAnimeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for show_vip_anime_dialog is invalid. Received: " + tag);
            }
            // Id 223, (223 - 1) / 50 = 4. dialog_vip_guide at 96 is a different layout in group 1.
            case  LAYOUT_SHOWVIPGUIDEDIALOG: {
                if ("layout/show_vip_guide_dialog_0".equals(tag)) {
                    return new ShowVipGuideDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for show_vip_guide_dialog is invalid. Received: " + tag);
            }
            // Id 224, (224 - 1) / 50 = 4. splash_activity sorts after the show_* names because 'p'
            // follows 'h'.
            case  LAYOUT_SPLASHACTIVITY: {
                if ("layout/splash_activity_0".equals(tag)) {
                    return new SplashActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
            }
            // Id 225, (225 - 1) / 50 = 4, the first of three tab_* layouts at 225 to 227.
            case  LAYOUT_TABCUSTOMTXT: {
                if ("layout/tab_custom_txt_0".equals(tag)) {
                    return new TabCustomTxtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_custom_txt is invalid. Received: " + tag);
            }
            // Id 226, (226 - 1) / 50 = 4. "pic_txt" sorts between "custom_txt" and "works_txt".
            case  LAYOUT_TABPICTXT: {
                if ("layout/tab_pic_txt_0".equals(tag)) {
                    return new TabPicTxtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_pic_txt is invalid. Received: " + tag);
            }
            // Id 227, (227 - 1) / 50 = 4, the last tab_* layout.
            case  LAYOUT_TABWORKSTXT: {
                if ("layout/tab_works_txt_0".equals(tag)) {
                    return new TabWorksTxtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_works_txt is invalid. Received: " + tag);
            }
            // Id 228, (228 - 1) / 50 = 4, the highest local id and the last case of the mapper.
            case  LAYOUT_TITLELY: {
                if ("layout/title_ly_0".equals(tag)) {
                    return new TitleLyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for title_ly is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 201 to 228 passed directly; every id in that range
        // returns or throws above.
        return null;
    }

    /**
     * The overload for layouts whose content spans several root views. It looks the layout up,
     * requires a tag on the first view only, and then returns null in every case that does not
     * throw, since no binding is constructed anywhere in this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always in
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload; unknown ids give 0 and skip the tag
        // check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the tags of views[1] and later are never
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Thrown for a known layout whose first view has no tag, matching the single-view
                // overload's message.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for unknown layouts and for known layouts whose first view is tagged.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a "layout/<name>_0" tag into its R.layout
     * id, which getDataBinder can then take as layoutId. The first call that reaches the map
     * initializes InnerLayoutIdLookup and fills its table.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also give null and so 0; returning early only skips the map, and
        // with it the nested class's initialization, for a null tag.
        if (tag == null) {
            return 0;
        }
        // Any string not among the 228 keys, for example a tag with a "_1" suffix, gives null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes a found value and maps null to 0, the same "unknown" value SparseIntArray.get
        // returns in getDataBinder.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reads InnerBrLookup.sKeys, which is filled on first access. SparseArray.get returns null for
     * ids outside 0 to 109, so 9 gives "backClick" while 110 gives null, and that null reaches the
     * caller unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a fresh list on each call; nothing here keeps a reference to it, so the caller may
     * change it freely. The capacity of 2 equals the number of adds below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base adapters mapper and the com.norbevex.basal module's mapper map no layouts: both
        // are the empty mapper of the application-id package. The class name is fully qualified
        // because it matches this class's own simple name.
        result.add(new com.norsatra.aifilmcut.DataBinderMapperImpl());
        result.add(new com.norsatra.aifilmcut.DataBinderMapperImpl());
        // Two entries, added in a fixed order.
        return result;
    }

    /**
     * Static nested class, so its static block runs the first time sKeys is read, for example from
     * convertBrIdToString, not when the outer class is loaded.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 110 equals the 110 puts below, ids 0 through 109.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(110);

        static {
            // Ids are dense from 0 and follow the character order of the names, so upper-case
            // letters sort before lower-case ones: "cDetailsVM" (12) comes before "cdkVM" (17).
            // Adding a name in the middle shifts every later id.
            sKeys.put(0, "_all");
            sKeys.put(1, "addVideoAdapter");
            sKeys.put(2, "aiDressAdapter");
            sKeys.put(3, "aiDressVM");
            sKeys.put(4, "aiHotAdapter");
            sKeys.put(5, "aiHotVM");
            sKeys.put(6, "aiMusicResultVM");
            sKeys.put(7, "aiVideoVM");
            sKeys.put(8, "audioSelectVM");
            // Worked lookup: convertBrIdToString(9) returns "backClick".
            sKeys.put(9, "backClick");
            sKeys.put(10, "bgmAdapter");
            sKeys.put(11, "bindClick");
            // "cDetailsVM", "cHistoryVM", "cResultVM" and the two "cWorks" names occupy 12 to 16
            // because 'D', 'H', 'R' and 'W' all sort before 'd'.
            sKeys.put(12, "cDetailsVM");
            sKeys.put(13, "cHistoryVM");
            sKeys.put(14, "cResultVM");
            sKeys.put(15, "cWorksAdapter");
            sKeys.put(16, "cWorksVM");
            sKeys.put(17, "cdkVM");
            sKeys.put(18, "chanRecordVM");
            sKeys.put(19, "chatAdapter");
            sKeys.put(20, "chatVM");
            sKeys.put(21, "chooseVideoAdapter");
            sKeys.put(22, "codeEditListener");
            sKeys.put(23, "coinBuyVM");
            sKeys.put(24, "coinRecordVM");
            sKeys.put(25, "commentAdapter");
            sKeys.put(26, "configAdapter");
            sKeys.put(27, "creationChildAdapter");
            sKeys.put(28, "creationChildVM");
            sKeys.put(29, "creationMagicData");
            sKeys.put(30, "creditAdapter");
            sKeys.put(31, "dChatVM");
            sKeys.put(32, "dDetailsVM");
            sKeys.put(33, "dResultVM");
            sKeys.put(34, "dWorksAdapter");
            sKeys.put(35, "dWorksVM");
            sKeys.put(36, "danceAdapter");
            sKeys.put(37, "danceVM");
            sKeys.put(38, "dataAdapter");
            sKeys.put(39, "dataMusicAdapter");
            // "dataVm" ends in lower-case "m" unlike the "VM" names around it; the value is
            // returned exactly as written here.
            sKeys.put(40, "dataVm");
            sKeys.put(41, "dhExampleAdapter");
            sKeys.put(42, "dhExampleVM");
            sKeys.put(43, "dhVideoVM");
            sKeys.put(44, "dialogBgmAdapter");
            sKeys.put(45, "dialogBgmVM");
            sKeys.put(46, "dialogVideosVM");
            sKeys.put(47, "digitalChildAdapter");
            sKeys.put(48, "digitalChildVM");
            sKeys.put(49, "digitalMagicData");
            sKeys.put(50, "directionAdapter");
            sKeys.put(51, "drawChildAdapter");
            sKeys.put(52, "drawChildVM");
            sKeys.put(53, "dressAdapter");
            sKeys.put(54, "dressUpVM");
            sKeys.put(55, "dsRecAdapter");
            sKeys.put(56, "dubberAdapter");
            sKeys.put(57, "dubberAddVM");
            sKeys.put(58, "guideFVM");
            sKeys.put(59, "guideSVM");
            sKeys.put(60, "helpVM");
            // "isAd" sorts after "humanAdapter" since 'i' follows 'h'.
            sKeys.put(61, "humanAdapter");
            sKeys.put(62, "isAd");
            sKeys.put(63, "itemPlay");
            sKeys.put(64, "itemSel");
            sKeys.put(65, "languageAdapter");
            sKeys.put(66, "leftChatAdapter");
            sKeys.put(67, "listBean");
            sKeys.put(68, "loginVM");
            // "mType" sorts before "mineVM" because 'T' (84) has a lower character code than 'i'
            // (105).
            sKeys.put(69, "mType");
            sKeys.put(70, "mineVM");
            sKeys.put(71, "mpHistoryVM");
            sKeys.put(72, "musicAdapter");
            sKeys.put(73, "phoneEditAgainListener");
            sKeys.put(74, "phoneEditListener");
            sKeys.put(75, "picBindClick");
            sKeys.put(76, "picChooseAdapter");
            sKeys.put(77, "playItem");
            sKeys.put(78, "privacyTexts");
            sKeys.put(79, "prompt");
            sKeys.put(80, "ptvVM");
            sKeys.put(81, "refreshLoadListener");
            // "sWorksAdapter" comes before "sampleAdapter" for the same upper-case-first reason.
            sKeys.put(82, "sWorksAdapter");
            sKeys.put(83, "sWorksVM");
            sKeys.put(84, "sampleAdapter");
            sKeys.put(85, "searchVM");
            sKeys.put(86, "selItem");
            sKeys.put(87, "selectShow");
            sKeys.put(88, "str");
            sKeys.put(89, "styleAdapter");
            sKeys.put(90, "stylesAdapter");
            sKeys.put(91, "tWorksVM");
            sKeys.put(92, "titleAdapter");
            sKeys.put(93, "toolAdapter");
            sKeys.put(94, "toolDVM");
            sKeys.put(95, "toolVM");
            sKeys.put(96, "txtToVideo");
            // The "vAnime", "vResult" and "vWorks" names, 97 to 100, precede "versionStr" because
            // 'A', 'R' and 'W' sort before 'e'.
            sKeys.put(97, "vAnimeVM");
            sKeys.put(98, "vResultVM");
            sKeys.put(99, "vWorksAdapter");
            sKeys.put(100, "vWorksVM");
            sKeys.put(101, "versionStr");
            sKeys.put(102, "videoChanVM");
            sKeys.put(103, "videosAdapter");
            sKeys.put(104, "vipVM");
            sKeys.put(105, "vtAdapter");
            sKeys.put(106, "vtdVM");
            // "vvideoVM" sorts after "vtdVM" because 'v' follows 't'.
            sKeys.put(107, "vvideoVM");
            sKeys.put(108, "webVM");
            // The highest id, 109; any id of 110 or more has no entry.
            sKeys.put(109, "wxDialogVM");
        }
    }

    /**
     * Keys are exactly the tag strings the case blocks accept, and values the R.layout ids that
     * INTERNAL_LAYOUT_ID_LOOKUP uses as keys. A round trip therefore lands on the case that
     * accepts the same tag: "layout/activity_about_0" gives R.layout.activity_about, which maps to
     * local id 1, group 0, and an ActivityAboutBindingImpl.
     */
    public static class InnerLayoutIdLookup {
        /**
         * 228 puts, one per layout, matching the SparseIntArray above; a tag renamed here without
         * the matching case change breaks that round trip.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(228);

        static {
            // The first of the 228 entries, in the same order as the local ids, though a HashMap
            // does not rely on insertion order.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_ai_hot_0", R.layout.activity_ai_hot);
            sKeys.put("layout/activity_ai_music_creation_0", R.layout.activity_ai_music_creation);
            sKeys.put("layout/activity_ai_music_result_0", R.layout.activity_ai_music_result);
            sKeys.put("layout/activity_ai_txt_creation_0", R.layout.activity_ai_txt_creation);
            sKeys.put("layout/activity_ai_video_0", R.layout.activity_ai_video);
            sKeys.put("layout/activity_ali_video_creation_0", R.layout.activity_ali_video_creation);
            sKeys.put("layout/activity_audio_recording_0", R.layout.activity_audio_recording);
            sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
            sKeys.put("layout/activity_bank_result_0", R.layout.activity_bank_result);
            sKeys.put("layout/activity_cdk_0", R.layout.activity_cdk);
            sKeys.put("layout/activity_chan_0", R.layout.activity_chan);
            sKeys.put("layout/activity_chan_audio_select_0", R.layout.activity_chan_audio_select);
            sKeys.put("layout/activity_chan_auth_look_0", R.layout.activity_chan_auth_look);
            sKeys.put("layout/activity_chan_auth_video_0", R.layout.activity_chan_auth_video);
            sKeys.put("layout/activity_chan_coin_record_0", R.layout.activity_chan_coin_record);
            sKeys.put("layout/activity_chan_video_look_0", R.layout.activity_chan_video_look);
            sKeys.put("layout/activity_chan_video_select_0", R.layout.activity_chan_video_select);
            sKeys.put("layout/activity_coin_buy_0", R.layout.activity_coin_buy);
            sKeys.put("layout/activity_coin_vip_anime_0", R.layout.activity_coin_vip_anime);
            sKeys.put("layout/activity_coin_vip_video_0", R.layout.activity_coin_vip_video);
            sKeys.put("layout/activity_coze_guide_0", R.layout.activity_coze_guide);
            sKeys.put("layout/activity_creation_details_0", R.layout.activity_creation_details);
            sKeys.put("layout/activity_creation_result_0", R.layout.activity_creation_result);
            sKeys.put("layout/activity_credit_history_0", R.layout.activity_credit_history);
            sKeys.put("layout/activity_dance_details_0", R.layout.activity_dance_details);
            sKeys.put("layout/activity_dh_example_0", R.layout.activity_dh_example);
            sKeys.put("layout/activity_dh_result_0", R.layout.activity_dh_result);
            sKeys.put("layout/activity_dh_video_0", R.layout.activity_dh_video);
            sKeys.put("layout/activity_digital_chat_0", R.layout.activity_digital_chat);
            sKeys.put("layout/activity_draw_details_0", R.layout.activity_draw_details);
            sKeys.put("layout/activity_draw_result_0", R.layout.activity_draw_result);
            sKeys.put("layout/activity_dress_result_0", R.layout.activity_dress_result);
            sKeys.put("layout/activity_dress_upload_0", R.layout.activity_dress_upload);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_fm_video_0", R.layout.activity_fm_video);
            sKeys.put("layout/activity_fm_video_result_0", R.layout.activity_fm_video_result);
            sKeys.put("layout/activity_gd_web_0", R.layout.activity_gd_web);
            sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
            sKeys.put("layout/activity_guide_loading_0", R.layout.activity_guide_loading);
            sKeys.put("layout/activity_guide_result_0", R.layout.activity_guide_result);
            sKeys.put("layout/activity_guide_second_0", R.layout.activity_guide_second);
            sKeys.put("layout/activity_hw_goods_details_0", R.layout.activity_hw_goods_details);
            sKeys.put("layout/activity_hw_task_result_0", R.layout.activity_hw_task_result);
            sKeys.put("layout/activity_hw_videos_submit_0", R.layout.activity_hw_videos_submit);
            sKeys.put("layout/activity_light_0", R.layout.activity_light);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            // The tag for activity_main leads to R.layout.activity_main and from there to local id
            // 48.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
            // Leads to local id 50, the last id of group 0.
            sKeys.put("layout/activity_my_pay_history_0", R.layout.activity_my_pay_history);
            // Leads to local id 51, the first id of group 1.
            sKeys.put("layout/activity_sample_details_0", R.layout.activity_sample_details);
            sKeys.put("layout/activity_sd_draw_0", R.layout.activity_sd_draw);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_shoot_video_0", R.layout.activity_shoot_video);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/activity_tool_module_0", R.layout.activity_tool_module);
            sKeys.put("layout/activity_tool_result_0", R.layout.activity_tool_result);
            sKeys.put("layout/activity_unbind_pay_0", R.layout.activity_unbind_pay);
            sKeys.put("layout/activity_vd_result_0", R.layout.activity_vd_result);
            sKeys.put("layout/activity_vd_submit_0", R.layout.activity_vd_submit);
            sKeys.put("layout/activity_vd_upload_pic_0", R.layout.activity_vd_upload_pic);
            sKeys.put("layout/activity_video_result_0", R.layout.activity_video_result);
            sKeys.put("layout/activity_video_template_details_0", R.layout.activity_video_template_details);
            sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
            sKeys.put("layout/activity_vip_anime_0", R.layout.activity_vip_anime);
            sKeys.put("layout/activity_vip_video_0", R.layout.activity_vip_video);
            sKeys.put("layout/activity_wd_category_details_0", R.layout.activity_wd_category_details);
            sKeys.put("layout/activity_wd_example_0", R.layout.activity_wd_example);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/activity_works_0", R.layout.activity_works);
            sKeys.put("layout/activity_wx_ljj_result_0", R.layout.activity_wx_ljj_result);
            sKeys.put("layout/activity_yin_lian_0", R.layout.activity_yin_lian);
            sKeys.put("layout/consult_activity_0", R.layout.consult_activity);
            sKeys.put("layout/dialog_ai_txt_creation_0", R.layout.dialog_ai_txt_creation);
            sKeys.put("layout/dialog_ai_video_bgm_0", R.layout.dialog_ai_video_bgm);
            sKeys.put("layout/dialog_auth_videos_0", R.layout.dialog_auth_videos);
            sKeys.put("layout/dialog_cdk_0", R.layout.dialog_cdk);
            sKeys.put("layout/dialog_chan_dubber_0", R.layout.dialog_chan_dubber);
            sKeys.put("layout/dialog_chan_video_choose_0", R.layout.dialog_chan_video_choose);
            sKeys.put("layout/dialog_chat_menu_0", R.layout.dialog_chat_menu);
            sKeys.put("layout/dialog_coin_tips_0", R.layout.dialog_coin_tips);
            sKeys.put("layout/dialog_dance_image_select_0", R.layout.dialog_dance_image_select);
            sKeys.put("layout/dialog_dh_example_0", R.layout.dialog_dh_example);
            sKeys.put("layout/dialog_idcard_layout_0", R.layout.dialog_idcard_layout);
            sKeys.put("layout/dialog_image_show_0", R.layout.dialog_image_show);
            sKeys.put("layout/dialog_input_name_0", R.layout.dialog_input_name);
            sKeys.put("layout/dialog_pic_select_tip_0", R.layout.dialog_pic_select_tip);
            sKeys.put("layout/dialog_pic_to_video_0", R.layout.dialog_pic_to_video);
            sKeys.put("layout/dialog_recording_0", R.layout.dialog_recording);
            sKeys.put("layout/dialog_service_guide_0", R.layout.dialog_service_guide);
            sKeys.put("layout/dialog_upload_loading_0", R.layout.dialog_upload_loading);
            sKeys.put("layout/dialog_vd_vip_guide_0", R.layout.dialog_vd_vip_guide);
            sKeys.put("layout/dialog_video_more_0", R.layout.dialog_video_more);
            sKeys.put("layout/dialog_video_title_0", R.layout.dialog_video_title);
            sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
            sKeys.put("layout/dialog_vip_guide_0", R.layout.dialog_vip_guide);
            sKeys.put("layout/dialog_wx_0", R.layout.dialog_wx);
            sKeys.put("layout/fragment_ai_draw_0", R.layout.fragment_ai_draw);
            sKeys.put("layout/fragment_ai_dress_0", R.layout.fragment_ai_dress);
            // Leads to local id 100, the last id of group 1.
            sKeys.put("layout/fragment_ai_hot_0", R.layout.fragment_ai_hot);
            // Leads to local id 101, the first id of group 2.
            sKeys.put("layout/fragment_ai_music_creation_child_0", R.layout.fragment_ai_music_creation_child);
            sKeys.put("layout/fragment_ali_video_creation_0", R.layout.fragment_ali_video_creation);
            sKeys.put("layout/fragment_chan_dubber_0", R.layout.fragment_chan_dubber);
            sKeys.put("layout/fragment_chan_video_record_0", R.layout.fragment_chan_video_record);
            sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
            sKeys.put("layout/fragment_creation_0", R.layout.fragment_creation);
            sKeys.put("layout/fragment_creation_child_0", R.layout.fragment_creation_child);
            sKeys.put("layout/fragment_creation_special_0", R.layout.fragment_creation_special);
            sKeys.put("layout/fragment_creation_works_0", R.layout.fragment_creation_works);
            sKeys.put("layout/fragment_dance_0", R.layout.fragment_dance);
            sKeys.put("layout/fragment_dance_works_0", R.layout.fragment_dance_works);
            sKeys.put("layout/fragment_dh_works_0", R.layout.fragment_dh_works);
            sKeys.put("layout/fragment_digital_0", R.layout.fragment_digital);
            sKeys.put("layout/fragment_digital_child_0", R.layout.fragment_digital_child);
            sKeys.put("layout/fragment_draw_0", R.layout.fragment_draw);
            sKeys.put("layout/fragment_draw_child_0", R.layout.fragment_draw_child);
            sKeys.put("layout/fragment_draw_works_0", R.layout.fragment_draw_works);
            sKeys.put("layout/fragment_dress_works_0", R.layout.fragment_dress_works);
            sKeys.put("layout/fragment_ds_chat_0", R.layout.fragment_ds_chat);
            sKeys.put("layout/fragment_fuli_0", R.layout.fragment_fuli);
            sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
            sKeys.put("layout/fragment_guide_video_0", R.layout.fragment_guide_video);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_hw_goods_list_0", R.layout.fragment_hw_goods_list);
            sKeys.put("layout/fragment_hw_works_0", R.layout.fragment_hw_works);
            sKeys.put("layout/fragment_lg_draw_0", R.layout.fragment_lg_draw);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
            sKeys.put("layout/fragment_music_works_0", R.layout.fragment_music_works);
            sKeys.put("layout/fragment_pic_to_video_0", R.layout.fragment_pic_to_video);
            sKeys.put("layout/fragment_quanyi_0", R.layout.fragment_quanyi);
            sKeys.put("layout/fragment_sd_draw_0", R.layout.fragment_sd_draw);
            sKeys.put("layout/fragment_tool_works_0", R.layout.fragment_tool_works);
            sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
            sKeys.put("layout/fragment_vd_upload_pic_0", R.layout.fragment_vd_upload_pic);
            sKeys.put("layout/fragment_vd_works_0", R.layout.fragment_vd_works);
            sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
            sKeys.put("layout/fragment_video_chan_0", R.layout.fragment_video_chan);
            sKeys.put("layout/fragment_video_jrl_0", R.layout.fragment_video_jrl);
            sKeys.put("layout/fragment_video_tab_0", R.layout.fragment_video_tab);
            sKeys.put("layout/fragment_video_works_0", R.layout.fragment_video_works);
            sKeys.put("layout/fragment_wd_0", R.layout.fragment_wd);
            sKeys.put("layout/item_add_data_video_0", R.layout.item_add_data_video);
            sKeys.put("layout/item_ai_dress_0", R.layout.item_ai_dress);
            sKeys.put("layout/item_ai_home_0", R.layout.item_ai_home);
            sKeys.put("layout/item_ai_home_child_0", R.layout.item_ai_home_child);
            sKeys.put("layout/item_ai_hot_0", R.layout.item_ai_hot);
            sKeys.put("layout/item_ai_music_0", R.layout.item_ai_music);
            sKeys.put("layout/item_ai_video_dubber_0", R.layout.item_ai_video_dubber);
            // Leads to local id 150, the last id of group 2.
            sKeys.put("layout/item_ai_video_style_0", R.layout.item_ai_video_style);
            // Leads to local id 151, the first id of group 3.
            sKeys.put("layout/item_auth_videos_0", R.layout.item_auth_videos);
            sKeys.put("layout/item_bank_list_0", R.layout.item_bank_list);
            sKeys.put("layout/item_bgm_music_0", R.layout.item_bgm_music);
            sKeys.put("layout/item_chan_coin_record_0", R.layout.item_chan_coin_record);
            sKeys.put("layout/item_chan_local_music_0", R.layout.item_chan_local_music);
            sKeys.put("layout/item_chan_sample_0", R.layout.item_chan_sample);
            sKeys.put("layout/item_chan_video_record_0", R.layout.item_chan_video_record);
            sKeys.put("layout/item_chat_ai_0", R.layout.item_chat_ai);
            sKeys.put("layout/item_chat_record_0", R.layout.item_chat_record);
            sKeys.put("layout/item_choose_pic_0", R.layout.item_choose_pic);
            sKeys.put("layout/item_coin_goods_grid_0", R.layout.item_coin_goods_grid);
            sKeys.put("layout/item_coin_vip_goods_grid_0", R.layout.item_coin_vip_goods_grid);
            sKeys.put("layout/item_config_tag_0", R.layout.item_config_tag);
            sKeys.put("layout/item_creation_child_0", R.layout.item_creation_child);
            sKeys.put("layout/item_creation_config_0", R.layout.item_creation_config);
            sKeys.put("layout/item_creation_works_0", R.layout.item_creation_works);
            sKeys.put("layout/item_credit_history_0", R.layout.item_credit_history);
            sKeys.put("layout/item_dance_0", R.layout.item_dance);
            sKeys.put("layout/item_dance_works_0", R.layout.item_dance_works);
            sKeys.put("layout/item_data_video_0", R.layout.item_data_video);
            sKeys.put("layout/item_dh_example_0", R.layout.item_dh_example);
            sKeys.put("layout/item_dh_hot_case_0", R.layout.item_dh_hot_case);
            sKeys.put("layout/item_dh_prompt_0", R.layout.item_dh_prompt);
            sKeys.put("layout/item_dh_video_param_check_0", R.layout.item_dh_video_param_check);
            sKeys.put("layout/item_dialog_bgm_0", R.layout.item_dialog_bgm);
            sKeys.put("layout/item_digital_child_0", R.layout.item_digital_child);
            sKeys.put("layout/item_draw_child_0", R.layout.item_draw_child);
            sKeys.put("layout/item_draw_styles_grid_0", R.layout.item_draw_styles_grid);
            sKeys.put("layout/item_draw_styles_linear_0", R.layout.item_draw_styles_linear);
            sKeys.put("layout/item_draw_works_0", R.layout.item_draw_works);
            sKeys.put("layout/item_dress_example_0", R.layout.item_dress_example);
            sKeys.put("layout/item_dress_works_0", R.layout.item_dress_works);
            sKeys.put("layout/item_ds_bottom_menu_0", R.layout.item_ds_bottom_menu);
            sKeys.put("layout/item_ds_chat_0", R.layout.item_ds_chat);
            sKeys.put("layout/item_ds_rec_0", R.layout.item_ds_rec);
            sKeys.put("layout/item_dubber_0", R.layout.item_dubber);
            sKeys.put("layout/item_gd_child_0", R.layout.item_gd_child);
            sKeys.put("layout/item_guide_0", R.layout.item_guide);
            sKeys.put("layout/item_human_example_0", R.layout.item_human_example);
            sKeys.put("layout/item_hw_goods_0", R.layout.item_hw_goods);
            sKeys.put("layout/item_hw_sel_video_0", R.layout.item_hw_sel_video);
            sKeys.put("layout/item_hw_works_0", R.layout.item_hw_works);
            sKeys.put("layout/item_lyric_works_0", R.layout.item_lyric_works);
            sKeys.put("layout/item_music_0", R.layout.item_music);
            sKeys.put("layout/item_music_config_0", R.layout.item_music_config);
            sKeys.put("layout/item_my_pay_history_0", R.layout.item_my_pay_history);
            sKeys.put("layout/item_sd_works_0", R.layout.item_sd_works);
            sKeys.put("layout/item_singer_gender_0", R.layout.item_singer_gender);
            sKeys.put("layout/item_song_works_0", R.layout.item_song_works);
            // Leads to local id 200, the last id of group 3.
            sKeys.put("layout/item_tool_direction_0", R.layout.item_tool_direction);
            // Leads to local id 201, the first id of group 4.
            sKeys.put("layout/item_tool_module_0", R.layout.item_tool_module);
            sKeys.put("layout/item_tool_style_0", R.layout.item_tool_style);
            sKeys.put("layout/item_tool_works_0", R.layout.item_tool_works);
            sKeys.put("layout/item_vd_works_0", R.layout.item_vd_works);
            sKeys.put("layout/item_video_template_0", R.layout.item_video_template);
            sKeys.put("layout/item_video_works_0", R.layout.item_video_works);
            sKeys.put("layout/item_vip_anim_goods_grid_0", R.layout.item_vip_anim_goods_grid);
            sKeys.put("layout/item_vip_comment_0", R.layout.item_vip_comment);
            sKeys.put("layout/item_vip_goods_0", R.layout.item_vip_goods);
            sKeys.put("layout/item_vip_goods_grid_0", R.layout.item_vip_goods_grid);
            sKeys.put("layout/item_wd_category_0", R.layout.item_wd_category);
            sKeys.put("layout/item_wd_example_0", R.layout.item_wd_example);
            sKeys.put("layout/item_wd_example_select_0", R.layout.item_wd_example_select);
            sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
            sKeys.put("layout/show_common_dialog_0", R.layout.show_common_dialog);
            sKeys.put("layout/show_img_to_txt_dialog_0", R.layout.show_img_to_txt_dialog);
            sKeys.put("layout/show_param_check_dialog_0", R.layout.show_param_check_dialog);
            sKeys.put("layout/show_privacy_dialog_0", R.layout.show_privacy_dialog);
            sKeys.put("layout/show_privacy_out_dialog_0", R.layout.show_privacy_out_dialog);
            sKeys.put("layout/show_upgrade_dialog_0", R.layout.show_upgrade_dialog);
            sKeys.put("layout/show_vip_agree_dialog_0", R.layout.show_vip_agree_dialog);
            sKeys.put("layout/show_vip_anime_dialog_0", R.layout.show_vip_anime_dialog);
            sKeys.put("layout/show_vip_guide_dialog_0", R.layout.show_vip_guide_dialog);
            sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
            sKeys.put("layout/tab_custom_txt_0", R.layout.tab_custom_txt);
            sKeys.put("layout/tab_pic_txt_0", R.layout.tab_pic_txt);
            sKeys.put("layout/tab_works_txt_0", R.layout.tab_works_txt);
            // The last entry, leading to local id 228; no key here maps outside the 228 layouts
            // that the switch methods handle.
            sKeys.put("layout/title_ly_0", R.layout.title_ly);
        }
    }
}
