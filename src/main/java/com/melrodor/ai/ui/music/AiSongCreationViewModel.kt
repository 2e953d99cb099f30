/*
 * Backs an AI song creation screen by loading lyric and music settings, the user's coin balance
 * and random examples, each into its own observable holder. Examples fetched by getRandomExample
 * are stored per type and later read by submitTask. submitTask passes the stored example to
 * compareBean to build the request map. A successful submission posts the created task to result;
 * a failed one reports the error code and message through loadErrorValue.
 */
package com.melrodor.ai.ui.music

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiMusicBean
import com.norbevex.basal.model.AiMusicConfigBean
import com.norbevex.basal.model.AiMusicTaskBean
import com.norbevex.basal.model.AiSongSubmit
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.loge

class AiSongCreationViewModel : BaseViewModel() {
    val coinResult = State(CoinBean(0))
    val lyricConfigResult = MutableResult<AiMusicConfigBean>()
    val songConfigResult = MutableResult<AiMusicConfigBean>()
    val result = MutableResult<AiMusicTaskBean>()

    val lyricRandomResult = MutableResult<AiMusicBean>()
    val songRandomResult = MutableResult<AiMusicBean>()

    // An unchanged random example is submitted by its id only; otherwise all fields are sent.
    fun compareBean(bean: AiMusicBean?, submit: AiSongSubmit, isLyric: Boolean): HashMap<String, Any> {

        // A missing gender, genre, mood or timbre on the example counts as id 0, so a submit with
        // genreId 0 matches an example whose genre is null. A null example always takes the
        // full-field path.
        if (bean == null
            || submit.title != bean.title
            || submit.content != bean.description
            || submit.genderId != (bean.gender?.id ?: 0)
            || submit.genreId != (bean.genre?.id ?: 0)
            || submit.moodId != (bean.mood?.id ?: 0)
            || submit.timbreId != (bean.timbre?.id ?: 0)
        ) {
            loge("随意示例 不一致")
            // This is the only branch that sends the text under lyrics instead of description.
            if (isLyric) {
                return hashMapOf(
                    "title" to submit.title,
                    "lyrics" to submit.content,
                    "genreId" to submit.genreId,
                    "moodId" to submit.moodId,
                    "genderId" to submit.genderId,
                    "timbreId" to submit.timbreId
                )
            }
            return hashMapOf(
                "title" to submit.title,
                "description" to submit.content,
                "genreId" to submit.genreId,
                "moodId" to submit.moodId,
                "genderId" to submit.genderId,
                "timbreId" to submit.timbreId
            )

        } else {
            loge("随意示例 一致")
            return hashMapOf(
                "title" to submit.title,
                "exampleId" to bean.id
            )
        }

    }

    fun submitTask(type: Int, submit: AiSongSubmit, isLyric: Boolean) {
        // Type 0 compares against the lyric example and submits a lyric task, while any other type
        // uses the song example and submits a music task. The lyrics key is chosen only when type
        // is 1 and isLyric is true.
        val map = compareBean(
            if (type == 0) lyricRandomResult.value else songRandomResult.value,
            submit,
            type == 1 && isLyric
        )

        request({
            if (type == 0) baseRequest.submitAiLyricTask(map) else baseRequest.submitAiMusicTask(
                map
            )
        }, {
            result.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun getAiLyricConfig() {
        request({ baseRequest.getAiLyricConfig() }, {
            lyricConfigResult.value = it
        }, {

        })
    }

    fun getAiMusicConfig() {
        request({ baseRequest.getAiMusicConfig() }, {
            songConfigResult.value = it
        }, {

        })
    }

    fun getChanUserCoin() {
        request({ baseRequest.getChanUserCoin() }, {
            // Unlike the other holders, the balance is written through State.set, and it starts
            // from a zero-coin value.
            coinResult.set(it)
        }, {

        })
    }

    fun getRandomExample(type: Int) {
        request(
            { baseRequest.getAiLyricSongRandomExample(type) },
            {
                // Type 0 fills the lyric example and every other type fills the song example.
                // submitTask later compares the submission against whichever example is stored.
                if (type == 0) lyricRandomResult.value = it
                else songRandomResult.value = it
            },
            {

            })
    }


}
