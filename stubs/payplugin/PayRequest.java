// Stand-in for the bank-card (UnionPay channel "yl") pay plug-in's request (payplugin, an SDK the registry does
// not serve): the channel and the order data handed to PayPlugin.
package payplugin;

public class PayRequest {
    private String payChannel;
    private String payData;

    public String getPayChannel() { return payChannel; }
    public void setPayChannel(String payChannel) { this.payChannel = payChannel; }
    public String getPayData() { return payData; }
    public void setPayData(String payData) { this.payData = payData; }
}
