// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
