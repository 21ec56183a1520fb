// Stand-in for the callback type of DCloud's uni mini-program SDK.
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int i, Object o);
}
