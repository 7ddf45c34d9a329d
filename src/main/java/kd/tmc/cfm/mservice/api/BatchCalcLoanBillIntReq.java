package kd.tmc.cfm.mservice.api;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/** 批量计算贷款合同利息请求 */
public record BatchCalcLoanBillIntReq(List<Long> loanBillIds, Date starDate, Date endDate, BigDecimal rate) {
}
