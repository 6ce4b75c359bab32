/*
 * Stores a bank order file format in ACCOUNT_BANK_ORDER_FILE_FORMAT, tied to an order type code
 * and carrying a date qualifier string. It has no business key. Equality rests entirely on the
 * database id, and hashing is left to the superclass.
 */
package com.drarotix.apps.account.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "ACCOUNT_BANK_ORDER_FILE_FORMAT")
public class BankOrderFileFormat extends AuditableModel {

    /**
     * With allocationSize = 1, each insert takes the next value of
     * ACCOUNT_BANK_ORDER_FILE_FORMAT_SEQ directly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOUNT_BANK_ORDER_FILE_FORMAT_SEQ")
    @SequenceGenerator(name = "ACCOUNT_BANK_ORDER_FILE_FORMAT_SEQ", sequenceName = "ACCOUNT_BANK_ORDER_FILE_FORMAT_SEQ", allocationSize = 1)
    private Long id;

    private Integer importId = 0;

    @Widget(title = "Order Type", selection = "iaccount.bank.order.type.select")
    private Integer orderTypeSelect = 0;

    /**
     * Serves as the record's name column and is indexed but not unique, so several rows may share
     * one format code.
     */
    @Widget(title = "File format", selection = "bank.order.file.format.select")
    @NameColumn
    @Index(name = "ACCOUNT_BANK_ORDER_FILE_FORMAT_ORDER_FILE_FORMAT_SELECT_IDX")
    private String orderFileFormatSelect;

    @Widget(title = "Qualifying of date")
    private String qualifyingOfDate;


    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getImportId() {
        // Both Integer getters return 0 for a null field, matching the field defaults.
        return (importId == null ? 0 : importId);
    }

    public void setImportId(Integer importId) {
        this.importId = importId;
    }

    public Integer getOrderTypeSelect() {
        return (orderTypeSelect == null ? 0 : orderTypeSelect);
    }

    public void setOrderTypeSelect(Integer orderTypeSelect) {
        this.orderTypeSelect = orderTypeSelect;
    }

    public String getOrderFileFormatSelect() {
        return orderFileFormatSelect;
    }

    public void setOrderFileFormatSelect(String orderFileFormatSelect) {
        this.orderFileFormatSelect = orderFileFormatSelect;
    }

    public String getQualifyingOfDate() {
        return qualifyingOfDate;
    }

    public void setQualifyingOfDate(String qualifyingOfDate) {
        this.qualifyingOfDate = qualifyingOfDate;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (!(obj instanceof BankOrderFileFormat))
            return false;
        BankOrderFileFormat other = (BankOrderFileFormat) obj;
        // Two distinct unsaved instances are never equal, even with identical fields. Only the
        // identity check above makes an unsaved object equal to itself.
        if (this.getId() == null && other.getId() == null)
            return false;
        return Objects.equals(this.getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // Delegates to AuditableModel's hashCode; none of this class's fields, id included, enter
        // the computation here.
        return super.hashCode();
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add("id", getId());
        tsh.add("importId", getImportId());
        tsh.add("orderTypeSelect", getOrderTypeSelect());
        tsh.add("orderFileFormatSelect", getOrderFileFormatSelect());
        tsh.add("qualifyingOfDate", getQualifyingOfDate());
        // Prints every scalar field except those that are null. importId and orderTypeSelect
        // always appear, since their getters fall back to 0.
        return tsh.omitNullValues().toString();
    }

}
