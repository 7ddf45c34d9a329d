/*
 * Computes simple interest for loan bills held in an in-memory map keyed by id. Single-bill and
 * batch calls both end in batchCalcLoanBillInt. Pre-interest and repayment interest instead count
 * from each bill's settled date. An id missing from the map throws NullPointerException.
 */
package kd.tmc.cfm.mservice;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.tmc.cfm.mservice.api.BatchCalcLoanBillIntReq;
import kd.tmc.cfm.mservice.api.CalcLoanBillIntService;
import kd.tmc.fbp.common.model.interest.IntBillInfo;

/** 贷款计息服务实现 */
public class CalcLoanBillIntServiceImpl implements CalcLoanBillIntService {

    /** 贷款合同:本金、年利率(%)、已结息日 */
    public record LoanBill(BigDecimal amount, BigDecimal rate, Date intDate) {
    }

    /**
     * All methods read this caller-supplied map.
     */
    private final Map<Long, LoanBill> loanBills;

    public CalcLoanBillIntServiceImpl(Map<Long, LoanBill> loanBills) {
        this.loanBills = loanBills;
    }

    private static BigDecimal interest(BigDecimal amount, BigDecimal rate, Date starDate, Date endDate) {
        // Truncating division gives whole days, so 36 hours counts as 1. A reversed range counts
        // as 0.
        var days = Math.max(0, (endDate.getTime() - starDate.getTime()) / 86400000);
        // The rate is a percent on a 360-day year: 10000 at 3.6 for 10 days gives
        // 10000*3.6*10/36000 = 10.00.
        return amount.multiply(rate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(36000), 2, RoundingMode.HALF_UP);
    }

    @Override
    public IntBillInfo callLoanInt(Long loanBillId, Date starDate, Date endDate) {
        // The result is the batch entry for this one id.
        return batchCallLoanInt(List.of(loanBillId), starDate, endDate).get(loanBillId);
    }

    @Override
    public IntBillInfo callLoanPreInt(Long loanBillId, Date starDate, Date endDate) {
        var bill = loanBills.get(loanBillId);
        // amount covers the requested span. preAmount runs from the settled date to endDate at the
        // bill's rate.
        return new IntBillInfo(callLoanInt(loanBillId, starDate, endDate).amount(), interest(bill.amount(), bill.rate(), bill.intDate(), endDate));
    }

    @Override
    public IntBillInfo calRepayInt(Long loanBillId, Date repayDate, BigDecimal repayAmount) {
        var bill = loanBills.get(loanBillId);
        // Only repayAmount accrues, from the settled date to repayDate.
        return new IntBillInfo(interest(repayAmount, bill.rate(), bill.intDate(), repayDate), null);
    }

    @Override
    public Map<Long, IntBillInfo> batchCallLoanInt(List<Long> loanBillIds, Date starDate, Date endDate) {
        // A null rate makes each bill use its own rate.
        return batchCalcLoanBillInt(new BatchCalcLoanBillIntReq(loanBillIds, starDate, endDate, null));
    }

    @Override
    public Map<Long, IntBillInfo> batchCalcLoanBillInt(BatchCalcLoanBillIntReq calcLoanBillIntReq) {
        var result = new HashMap<Long, IntBillInfo>();
        var rate = calcLoanBillIntReq.rate();
        for (Long id : calcLoanBillIntReq.loanBillIds()) {
            var bill = loanBills.get(id);
            // Duplicate ids overwrite the same key with an equal value.
            result.put(id, new IntBillInfo(interest(bill.amount(), rate == null ? bill.rate() : rate, calcLoanBillIntReq.starDate(), calcLoanBillIntReq.endDate()), null));
        }
        return result;
    }
}
