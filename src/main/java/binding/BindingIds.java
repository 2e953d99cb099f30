package binding;

/**
 * Binding variable ids: every variable name that the bindings and their callers use. Names that
 * callers and bindings use for one role share one value, so a variable set under one of them
 * reaches a binding that reads it under another. 0 stands for all properties of an object.
 */
public class BindingIds {
    public static final int _all = 0;
    public static final int all = 0;

    // the screen's view model
    public static final int aiDressViewModel = 1;
    public static final int aiHotViewModel = 1;
    public static final int chanVideoViewModel = 1;
    public static final int chanViewModel = 1;
    public static final int childViewModel = 1;
    public static final int danceViewModel = 1;
    public static final int danceWorksViewModel = 1;
    public static final int dhWorksViewModel = 1;
    public static final int digitalChildViewModel = 1;
    public static final int drawDetailsViewModel = 1;
    public static final int drawResultViewModel = 1;
    public static final int drawWorksViewModel = 1;
    public static final int frgVm = 1;
    public static final int goodVideoDataVm = 1;
    public static final int hwWorksViewModel = 1;
    public static final int mainViewModel = 1;
    public static final int mainVm = 1;
    public static final int model = 1;
    public static final int payHistoryViewModel = 1;
    public static final int searchViewModel = 1;
    public static final int toolsViewModel = 1;
    public static final int ui = 1;
    public static final int videoWorksViewModel = 1;
    public static final int viewModel = 1;
    public static final int viewmodel = 1;
    public static final int vm = 1;
    public static final int vmAiHot = 1;
    public static final int worksViewModel = 1;

    // the click proxy
    public static final int click = 2;
    public static final int clickP = 2;
    public static final int clickProxy = 2;
    public static final int proxy = 2;

    // the refresh / load-more listener
    public static final int listener = 3;
    public static final int loadListener = 3;
    public static final int onRL = 3;
    public static final int onRefreshLoadListener = 3;
    public static final int pageState = 3;
    public static final int refreshHandler = 3;
    public static final int refreshListener = 3;
    public static final int refreshLoad = 3;
    public static final int refreshLoadListener = 3;
    public static final int rfLoadView = 3;

    // the list adapter
    public static final int adapter = 4;
    public static final int aiDressListAdapter = 4;
    public static final int aiHotListAdapter = 4;
    public static final int baseAdapter = 4;
    public static final int chanAdapter = 4;
    public static final int chanDubberAdapter = 4;
    public static final int chanSampleAdapter = 4;
    public static final int childAdapter = 4;
    public static final int danceAdapter = 4;
    public static final int danceWorksAdapter = 4;
    public static final int digitalChildAdapter = 4;
    public static final int drawWorksAdapter = 4;
    public static final int goodsListAdapter = 4;
    public static final int hwWorksAdapter = 4;
    public static final int rvAdapter = 4;
    public static final int sdWorksAdapter = 4;
    public static final int templateAdapter = 4;
    public static final int toolModuleAdapter = 4;
    public static final int videoWorksAdapter = 4;
    public static final int worksAdapter = 4;

    // the style list adapter
    public static final int styleAdapter = 5;
    public static final int stylesAdapter = 5;

    public static final int adapter2 = 6;
    public static final int agreementText = 7;
    public static final int aiAdapter = 8;
    public static final int attributesAdapter = 5; // the style list adapter
    public static final int chatRecordAdapter = 10;
    public static final int codeEditListener = 11;
    public static final int commentAdapter = 12;
    public static final int configsAdapter = 4; // the list adapter
    public static final int creationChildAdapter = 14;
    public static final int data = 15;
    public static final int dressAdapter = 16;
    public static final int dsRecAdapter = 17;
    public static final int dubberAdapter = 18;
    public static final int event = 19;
    public static final int humanAdapter = 20;
    public static final int hwGoodsDetailsModel = 21;
    public static final int intentsAdapter = 24; // the same as languageAdapter
    public static final int item = 23;
    public static final int languageAdapter = 24;
    public static final int mAddVidoeAdapter = 25;
    public static final int magicData = 26;
    public static final int musicAdapter = 27;
    public static final int mVidoeTitleAdapter = 28;
    public static final int name = 0; // read as "all properties" in field-change checks
    public static final int onClickListener = 3; // AiHotFragment passes its refresh listener under it
    public static final int phoneAgainEditListener = 31;
    public static final int phoneEditListener = 32;
    public static final int picAdapter = 33;
    public static final int prompt = 34;
    public static final int selected = 35;
    public static final int state = 0; // read as "all properties" in field-change checks
    public static final int tagName = 37;
    public static final int value = 0; // read as "all properties" in field-change checks
    public static final int videoAdapter = 39;
    public static final int videoChanViewModel = 40;
}
