/*
 * Maps account types to the ACCOUNT_ACCOUNT_TYPE table as a cacheable JPA entity. Each row pairs a
 * required, unique nameSelect code with a free-text label. Identity follows the database id once
 * one is assigned. Before that, equals falls back to nameSelect, which is also the only field fed
 * into hashCode.
 */
package com.drarotix.apps.account.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.HashKey;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * Represents the type of an account.
 */
@Entity
@Cacheable
@Table(name = "ACCOUNT_ACCOUNT_TYPE")
public class AccountType extends AuditableModel {

    /**
     * With allocationSize = 1, each insert draws the next value straight from the
     * ACCOUNT_ACCOUNT_TYPE_SEQ sequence rather than from a preallocated block.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOUNT_ACCOUNT_TYPE_SEQ")
    @SequenceGenerator(name = "ACCOUNT_ACCOUNT_TYPE_SEQ", sequenceName = "ACCOUNT_ACCOUNT_TYPE_SEQ", allocationSize = 1)
    private Long id;

    /**
     * Must be non-null and unique across rows, and it is the business key that equals and hashCode
     * rely on.
     */
    @HashKey
    @Widget(title = "Type", selection = "account.account.type.select")
    @NameColumn
    @NotNull
    @Column(unique = true)
    private String nameSelect;

    @Widget(title = "Label")
    @Index(name = "ACCOUNT_ACCOUNT_TYPE_NAME_IDX")
    private String name;

    public AccountType() {
    }

    public AccountType(String nameSelect, String name) {
        this.nameSelect = nameSelect;
        this.name = name;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNameSelect() {
        return nameSelect;
    }

    public void setNameSelect(String nameSelect) {
        this.nameSelect = nameSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (!(obj instanceof AccountType))
            return false;
        AccountType other = (AccountType) obj;
        // Two unsaved instances are equal only when their nameSelect codes match, with null
        // matching null. If exactly one side has an id, the id comparison below yields false.
        if (this.getId() == null && other.getId() == null) {
            if (!Objects.equals(this.getNameSelect(), other.getNameSelect()))
                return false;
            return true;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // Depends on nameSelect alone, mixed with a fixed seed. Changing nameSelect while the
        // object sits in a hash set or map therefore leaves it filed under its old hash.
        return Objects.hash(-1760930073, this.getNameSelect());
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add("id", getId());
        tsh.add("nameSelect", getNameSelect());
        tsh.add("name", getName());
        // omitNullValues drops unset fields, so an unsaved type with no label prints only its
        // nameSelect.
        return tsh.omitNullValues().toString();
    }

}
