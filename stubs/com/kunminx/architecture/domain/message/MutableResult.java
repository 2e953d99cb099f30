// Replacement for kunminx UnPeek-LiveData's MutableResult (not served by the registry): the writable form of
// ProtectedUnPeekLiveData (no replay of the held value to observers added later).
package com.kunminx.architecture.domain.message;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;

public class MutableResult<T> extends ProtectedUnPeekLiveData<T> {
    public MutableResult(T value) {
        super(value);
    }

    public MutableResult() {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
