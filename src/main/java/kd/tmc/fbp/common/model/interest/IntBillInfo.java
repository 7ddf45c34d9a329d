package kd.tmc.fbp.common.model.interest;

import java.math.BigDecimal;

/** 计息结果:实际利息与预提利息 */
public record IntBillInfo(BigDecimal amount, BigDecimal preAmount) {
}
