/*
 * Data-binding mapper for this app module that maps no layouts of its own. Its tag and layout
 * tables are empty, so both getDataBinder overloads return null and getLayoutId returns 0. Its
 * working parts are collectDependencies, which chains to another module's mapper, and
 * BrNameLookup, which turns binding-variable ids into names. The static tables are filled once
 * when the class loads and are only read afterwards.
 */
package com.norsatra.aifilmcut;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids whose root view must carry a tag. It is created empty with capacity 0, so every
     * lookup gives the SparseIntArray default of 0.
     */
    public static final SparseIntArray tagRequiredIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        tagRequiredIds = sparseIntArray;
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The list has three entries: this mapper, the other module's generated mapper, then this
        // mapper again.
        ArrayList arrayList = new ArrayList(3);
        // The base adapters and com.norbevex.basal mappers map no layouts: they are this mapper.
        arrayList.add(this);
        arrayList.add(new com.melrodor.ai.DataBinderMapperImpl());
        arrayList.add(this);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // With tagRequiredIds empty, get returns 0 for any layoutId, so this branch is skipped and
        // the tag is never checked. For example, layoutId 5 gives get(5) == 0 and a null binding.
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Even a tagged view gets no binding here, because no layout is mapped.
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null name short-circuits before the map lookup, so HashMap.get never receives null. An
        // unknown name such as "x" gives a null Integer and also returns 0, and with the map empty
        // every name does.
        if (str == null || (num = LayoutIdLookup.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class BrNameLookup {
        /**
         * Binding-variable names indexed by id: 110 entries from 0 to 109 in alphabetical order,
         * with id 0 being the _all entry.
         */
        public static final SparseArray<String> brNames;

        static {
            // The initial capacity matches the 110 puts below, so the array never has to grow
            // while it is filled.
            SparseArray<String> sparseArray = new SparseArray<>(110);
            brNames = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "addVideoAdapter");
            sparseArray.put(2, "aiDressAdapter");
            sparseArray.put(3, "aiDressVM");
            sparseArray.put(4, "aiHotAdapter");
            sparseArray.put(5, "aiHotVM");
            sparseArray.put(6, "aiMusicResultVM");
            sparseArray.put(7, "aiVideoVM");
            sparseArray.put(8, "audioSelectVM");
            sparseArray.put(9, "backClick");
            sparseArray.put(10, "bgmAdapter");
            sparseArray.put(11, "bindClick");
            sparseArray.put(12, "cDetailsVM");
            sparseArray.put(13, "cHistoryVM");
            sparseArray.put(14, "cResultVM");
            sparseArray.put(15, "cWorksAdapter");
            sparseArray.put(16, "cWorksVM");
            sparseArray.put(17, "cdkVM");
            sparseArray.put(18, "chanRecordVM");
            sparseArray.put(19, "chatAdapter");
            sparseArray.put(20, "chatVM");
            sparseArray.put(21, "chooseVideoAdapter");
            sparseArray.put(22, "codeEditListener");
            sparseArray.put(23, "coinBuyVM");
            sparseArray.put(24, "coinRecordVM");
            sparseArray.put(25, "commentAdapter");
            sparseArray.put(26, "configAdapter");
            sparseArray.put(27, "creationChildAdapter");
            sparseArray.put(28, "creationChildVM");
            sparseArray.put(29, "creationMagicData");
            sparseArray.put(30, "creditAdapter");
            sparseArray.put(31, "dChatVM");
            sparseArray.put(32, "dDetailsVM");
            sparseArray.put(33, "dResultVM");
            sparseArray.put(34, "dWorksAdapter");
            sparseArray.put(35, "dWorksVM");
            sparseArray.put(36, "danceAdapter");
            sparseArray.put(37, "danceVM");
            sparseArray.put(38, "dataAdapter");
            sparseArray.put(39, "dataMusicAdapter");
            sparseArray.put(40, "dataVm");
            sparseArray.put(41, "dhExampleAdapter");
            sparseArray.put(42, "dhExampleVM");
            sparseArray.put(43, "dhVideoVM");
            sparseArray.put(44, "dialogBgmAdapter");
            sparseArray.put(45, "dialogBgmVM");
            sparseArray.put(46, "dialogVideosVM");
            sparseArray.put(47, "digitalChildAdapter");
            sparseArray.put(48, "digitalChildVM");
            sparseArray.put(49, "digitalMagicData");
            sparseArray.put(50, "directionAdapter");
            sparseArray.put(51, "drawChildAdapter");
            sparseArray.put(52, "drawChildVM");
            sparseArray.put(53, "dressAdapter");
            sparseArray.put(54, "dressUpVM");
            sparseArray.put(55, "dsRecAdapter");
            sparseArray.put(56, "dubberAdapter");
            sparseArray.put(57, "dubberAddVM");
            sparseArray.put(58, "guideFVM");
            sparseArray.put(59, "guideSVM");
            sparseArray.put(60, "helpVM");
            sparseArray.put(61, "humanAdapter");
            sparseArray.put(62, "isAd");
            sparseArray.put(63, "itemPlay");
            sparseArray.put(64, "itemSel");
            sparseArray.put(65, "languageAdapter");
            sparseArray.put(66, "leftChatAdapter");
            sparseArray.put(67, "listBean");
            sparseArray.put(68, "loginVM");
            sparseArray.put(69, "mType");
            sparseArray.put(70, "mineVM");
            sparseArray.put(71, "mpHistoryVM");
            sparseArray.put(72, "musicAdapter");
            sparseArray.put(73, "phoneEditAgainListener");
            sparseArray.put(74, "phoneEditListener");
            sparseArray.put(75, "picBindClick");
            sparseArray.put(76, "picChooseAdapter");
            sparseArray.put(77, "playItem");
            sparseArray.put(78, "privacyTexts");
            sparseArray.put(79, "prompt");
            sparseArray.put(80, "ptvVM");
            sparseArray.put(81, "refreshLoadListener");
            sparseArray.put(82, "sWorksAdapter");
            sparseArray.put(83, "sWorksVM");
            sparseArray.put(84, "sampleAdapter");
            sparseArray.put(85, "searchVM");
            sparseArray.put(86, "selItem");
            sparseArray.put(87, "selectShow");
            sparseArray.put(88, "str");
            sparseArray.put(89, "styleAdapter");
            sparseArray.put(90, "stylesAdapter");
            sparseArray.put(91, "tWorksVM");
            sparseArray.put(92, "titleAdapter");
            sparseArray.put(93, "toolAdapter");
            sparseArray.put(94, "toolDVM");
            sparseArray.put(95, "toolVM");
            sparseArray.put(96, "txtToVideo");
            sparseArray.put(97, "vAnimeVM");
            sparseArray.put(98, "vResultVM");
            sparseArray.put(99, "vWorksAdapter");
            sparseArray.put(100, "vWorksVM");
            sparseArray.put(101, "versionStr");
            sparseArray.put(102, "videoChanVM");
            sparseArray.put(103, "videosAdapter");
            sparseArray.put(104, "vipVM");
            sparseArray.put(105, "vtAdapter");
            sparseArray.put(106, "vtdVM");
            sparseArray.put(107, "vvideoVM");
            sparseArray.put(108, "webVM");
            sparseArray.put(109, "wxDialogVM");
        }
    }

    public static class LayoutIdLookup {
        /**
         * Maps layout resource names to ids. It is empty, so getLayoutId finds nothing.
         */
        public static final HashMap<String, Integer> layoutIds;

        public LayoutIdLookup() {
        }

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(0);
            layoutIds = hashMap;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Only the first view's tag is checked, and a null or empty array skips the check. Because
        // tagRequiredIds is empty, the condition is false for any layoutId, so the result is null.
        if (viewArr != null && viewArr.length != 0 && tagRequiredIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for an id with no entry, so brId 110 or -1 yields null,
        // while 0 yields _all and 109 yields wxDialogVM.
        return BrNameLookup.brNames.get(brId);
    }
}
