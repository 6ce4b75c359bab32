package com.drarotix.apps.stock.db;

import com.drarotix.db.ValueEnum;

import java.util.Objects;

/**
 * NatureOfTransaction enum gives nature of transaction for the INTRASTAT declaration.
 */
public enum NatureOfTransaction implements ValueEnum<Integer> {
  /**
   * {@link NatureOfTransaction#FIRM_PURCHASE_OR_SALE} denotes the firm / purchase or sale.
   */
  FIRM_PURCHASE_OR_SALE(11),
  /**
   * {@link NatureOfTransaction#DELIVERY_FOR_TRIAL_SALE} denotes delivery for trial / sale.
   */
  DELIVERY_FOR_TRIAL_SALE(12),
  /**
   * {@link NatureOfTransaction#BARTER} denotes the barter.
   */
  BARTER(13),
  /**
   * {@link NatureOfTransaction#FINANCIAL_LEASING} denotes the financial leasing.
   */
  FINANCIAL_LEASING(14),
  /**
   * {@link NatureOfTransaction#TRANSACTION_LEADING_TO_PROPERTY_TRANSFER} denotes transaction
   * leading to property transfer.
   */
  TRANSACTION_LEADING_TO_PROPERTY_TRANSFER(19),
  /**
   * {@link NatureOfTransaction#RETURN_OF_GOODS} denotes return of goods not covered by a transfer
   * of ownership.
   */
  RETURN_OF_GOODS(21),
  /**
   * {@link NatureOfTransaction#REPLACEMENT_OF_RETURNED_GOODS} denotes the replacement of returned
   * goods.
   */
  REPLACEMENT_OF_RETURNED_GOODS(22),
  /**
   * {@link NatureOfTransaction#REPLACEMENT_OF_NON_RETURNED_GOODS} denotes the replacement of
   * non-returned goods.
   */
  REPLACEMENT_OF_NON_RETURNED_GOODS(23),
  /**
   * {@link NatureOfTransaction#OTHER_RETURNS} denotes other returns.
   */
  OTHER_RETURNS(29),
  /**
   * {@link NatureOfTransaction#NON_TEMPORARY_IMPLYING_TRANSFER_OF_PROPERTY_WITHOUT_COMPENSATION}
   * denotes non-temporary movements implying transfer of ownership without compensation.
   */
  NON_TEMPORARY_IMPLYING_TRANSFER_OF_PROPERTY_WITHOUT_COMPENSATION(30),
  /**
   * {@link NatureOfTransaction#OPERATIONS_FOR_CUSTOM_WORK_RETURN} denotes the operations for custom
   * work / return.
   */
  OPERATIONS_FOR_CUSTOM_WORK_RETURN(41),
  /**
   * {@link NatureOfTransaction#OPERATIONS_FOR_CUSTOM_WORK_NON_RETURN} denotes the operations for
   * custom work / non-return.
   */
  OPERATIONS_FOR_CUSTOM_WORK_NON_RETURN(42),
  /**
   * {@link NatureOfTransaction#OPERATION_AFTER_CUSTOM_WORK_RETURN_TO_INITIAL_STATE} denotes the
   * operation after custom work, return to the initial state.
   */
  OPERATION_AFTER_CUSTOM_WORK_RETURN_TO_INITIAL_STATE(51),
  /**
   * {@link NatureOfTransaction#OPERATION_AFTER_CUSTOM_WORK_RETURN_TO_OTHER_STATE} denotes the
   * operation after custom work, return to other than initial state.
   */
  OPERATION_AFTER_CUSTOM_WORK_RETURN_TO_OTHER_STATE(52),
  /**
   * {@link NatureOfTransaction#TRANSFERS_UNDER_INWARD_PROCESSING} denotes the transfers under
   * inward processing.
   */
  TRANSFERS_UNDER_INWARD_PROCESSING(65),
  /**
   * {@link NatureOfTransaction#DEFENSE_OR_INTERGOVERNMENTAL_PROGRAM} denotes the defense or
   * intergovernmental program.
   */
  DEFENSE_OR_INTERGOVERNMENTAL_PROGRAM(70),
  /**
   * {@link NatureOfTransaction#MATERIALS_FOR_CONSTRUCTION_CONTRACT} denotes the materials for
   * construction contract.
   */
  MATERIALS_FOR_CONSTRUCTION_CONTRACT(80),
  /**
   * {@link NatureOfTransaction#RENTAL_LOAN_LEASING_MORE_THAN_24_MONTHS} denotes the rental / loan /
   * leasing with a duration of more than 24 months.
   */
  RENTAL_LOAN_LEASING_MORE_THAN_24_MONTHS(91),
  /**
   * {@link NatureOfTransaction#OTHER_TRANSACTIONS} denotes other transactions (repairs,
   * rotations...).
   */
  OTHER_TRANSACTIONS(99),
  ;

  private final Integer value;

  NatureOfTransaction(final Integer value) {
    this.value = Objects.requireNonNull(value);
  }

  @Override
  public Integer getValue() {
    return value;
  }
}
