// Stand-in for DCloud's SDK callback type.
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int i, Object o);
}
