// Stand-in for the NHN KCP PayDo SDK's Payment (com.nhnkcp.mobilePayLibrary.model), which no registry
// here serves: only carries the fields of a pay or cancel request that the app fills in.
package com.nhnkcp.mobilePayLibrary.model;

public class Payment implements java.io.Serializable {
    private String paymentCode = "";
    private int totalAmount;
    private int tax;
    private int tip;
    private String printData = "";
    private int installment;
    private String verificationCode = "";
    private int cupDeposit;
    private int dutyFree;
    private String tid = "";
    private String groupId = "";
    private String businessNo = "";
    private boolean autoExit;
    private String approvalNo = "";
    private String tradeDate = "";

    public String getPaymentCode() { return paymentCode; }
    public void setPaymentCode(String paymentCode) { this.paymentCode = paymentCode; }

    public int getTotalAmount() { return totalAmount; }
    public void setTotalAmount(int totalAmount) { this.totalAmount = totalAmount; }

    public int getTax() { return tax; }
    public void setTax(int tax) { this.tax = tax; }

    public int getTip() { return tip; }
    public void setTip(int tip) { this.tip = tip; }

    public String getPrintData() { return printData; }
    public void setPrintData(String printData) { this.printData = printData; }

    public int getInstallment() { return installment; }
    public void setInstallment(int installment) { this.installment = installment; }

    public String getVerificationCode() { return verificationCode; }
    public void setVerificationCode(String verificationCode) { this.verificationCode = verificationCode; }

    public int getCupDeposit() { return cupDeposit; }
    public void setCupDeposit(int cupDeposit) { this.cupDeposit = cupDeposit; }

    public int getDutyFree() { return dutyFree; }
    public void setDutyFree(int dutyFree) { this.dutyFree = dutyFree; }

    public String getTid() { return tid; }
    public void setTid(String tid) { this.tid = tid; }

    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }

    public String getBusinessNo() { return businessNo; }
    public void setBusinessNo(String businessNo) { this.businessNo = businessNo; }

    public boolean getAutoExit() { return autoExit; }
    public void setAutoExit(boolean autoExit) { this.autoExit = autoExit; }

    public String getApprovalNo() { return approvalNo; }
    public void setApprovalNo(String approvalNo) { this.approvalNo = approvalNo; }

    public String getTradeDate() { return tradeDate; }
    public void setTradeDate(String tradeDate) { this.tradeDate = tradeDate; }
}
