package kd.tmc.cfm.mservice.api;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.tmc.fbp.common.model.interest.IntBillInfo;

/**
 * 贷款计息服务
 */

public interface CalcLoanBillIntService {

    /**
     * 计算贷款合同实际计息金额
     *
     * @param loanBillId 贷款合同id
     * @param starDate   计息开始日期
     * @param endDate    计息结束日期
     * @return 贷款合同计息金额
     */
    IntBillInfo callLoanInt(Long loanBillId, Date starDate, Date endDate);

    /**
     * 计算贷款合同实际与预提计息金额
     *
     * @param loanBillId 贷款合同id
     * @param starDate   计息开始日期
     * @param endDate    计息结束日期
     * @return 贷款合同计息金额
     */
    IntBillInfo callLoanPreInt(Long loanBillId, Date starDate, Date endDate);

    /**
     * 随时还款计算贷款合同利息
     *
     * @param loanBillId  贷款合同id
     * @param repayDate   还款日
     * @param repayAmount 还款金额
     * @return 贷款合同利息
     */
    IntBillInfo calRepayInt(Long loanBillId, Date repayDate, BigDecimal repayAmount);

    /**
     * 批量计算贷款合同实际计息金额
     *
     * @param loanBillIds 贷款合同id
     * @param starDate    计息开始日期 贷款支用日
     * @param endDate     计息结束日期 贷款还款日
     * @return 贷款合同计息金额
     */
    Map<Long, IntBillInfo> batchCallLoanInt(List<Long> loanBillIds, Date starDate, Date endDate);

    /**
     * 批量计算贷款合同计息金额 - 可自定义利率
     *
     * @param calcLoanBillIntReq 批量计算贷款合同利息请求
     * @return 贷款合同计息金额
     */
    Map<Long, IntBillInfo> batchCalcLoanBillInt(BatchCalcLoanBillIntReq calcLoanBillIntReq);
}
