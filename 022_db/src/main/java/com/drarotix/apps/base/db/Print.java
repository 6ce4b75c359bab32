/*
 * Persists one print configuration as a JPA entity in table BASE_PRINT. It holds a document name,
 * links to a MetaModel, a Company and a Language, an ordered list of PrintLine content lines, a
 * self-referencing set of sub-prints, and header, footer and logo layout settings. The PrintLine
 * side owns the content lines, so addPrintLineListItem appends each line and also points it back
 * at this Print. The Boolean, Integer, Long and BigDecimal getters turn a null column into false,
 * 0 or BigDecimal.ZERO, so those getters never return null. Identity rests only on the generated
 * id, which decides how unsaved instances behave in sets.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.drarotix.meta.db.MetaModel;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Indexes on the document name and the three many-to-one foreign-key columns let lookups by those
 * values use an index instead of scanning the whole table.
 */
@Entity
@Table(
    name = "BASE_PRINT",
    indexes = {
      @Index(columnList = "documentName"),
      @Index(columnList = "meta_model"),
      @Index(columnList = "company"),
      @Index(columnList = "language")
    })
public class Print extends AuditableModel {

  // With allocationSize 1, each new Print takes its id straight from the next BASE_PRINT_SEQ value
  // rather than from a block of values reserved in advance.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_PRINT_SEQ")
  @SequenceGenerator(name = "BASE_PRINT_SEQ", sequenceName = "BASE_PRINT_SEQ", allocationSize = 1)
  private Long id;

  @Widget(title = "Document name")
  @NameColumn
  private String documentName;

  @Widget(title = "Model")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaModel metaModel;

  @Widget(title = "Company")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  // The field named print on PrintLine owns this association, so a line is linked only once its
  // print is set. CascadeType.ALL saves, merges and deletes the lines together with their Print,
  // and orphanRemoval deletes any line taken out of this list. The lines load in ascending rank
  // order.
  @Widget(title = "Content lines")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "print",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  @OrderBy("rank")
  private List<PrintLine> printLineList;

  @Widget(title = "Language")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Language language;

  @Widget(title = "Hide print settings", hidden = true)
  private Boolean hidePrintSettings = Boolean.FALSE;

  @Widget(title = "Format", selection = "base.print.template.format.select")
  private String formatSelect;

  @Widget(title = "Display type", selection = "base.print.display.type.select")
  private Integer displayTypeSelect = 0;

  @Widget(title = "Editable")
  private Boolean isEditable = Boolean.FALSE;

  @Widget(title = "Attach to model")
  private Boolean attach = Boolean.FALSE;

  @Widget(title = "File field name")
  private String metaFileField;

  @Widget(title = "Object id")
  private Long objectId = 0L;

  // Print owns this self-referencing many-to-many, so the links live in a join table. Saving or
  // merging a Print also persists or merges its sub-prints. Taking a sub-print out of the set
  // drops only the link row, because REMOVE is not cascaded.
  @Widget(title = "Print sublist")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Print> printSet;

  @Widget(title = "UnderLine")
  private Boolean isFooterUnderLine = Boolean.FALSE;

  @Widget(title = "Font Size")
  private BigDecimal footerFontSize = BigDecimal.ZERO;

  @Widget(title = "Text Alignment", selection = "base.print.settings.footer.text.alignment.select")
  private String footerTextAlignment;

  @Widget(title = "Font Type", selection = "base.print.settings.footer.font.select")
  private String footerFontType;

  // The header text is a large object marked for lazy fetch, a hint that lets the provider skip it
  // when it loads the rest of the row.
  @Widget(title = "Print Header")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String printPdfHeader;

  @Widget(title = "Print Footer", multiline = true)
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String printPdfFooter;

  @Widget(title = "Company Logo position", selection = "printing.setting.logo.position")
  private Integer logoPositionSelect = 0;

  @Widget(title = "Font Color", selection = "base.print.settings.footer.font.color.select")
  private String footerFontColor;

  @Widget(title = "Header Content Width")
  private String headerContentWidth;

  @Widget(title = "Company Logo Width")
  private String logoWidth;

  // The json column type is mapped onto a plain String, so nothing here parses or checks its
  // content.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getDocumentName() {
    return documentName;
  }

  public void setDocumentName(String documentName) {
    this.documentName = documentName;
  }

  public MetaModel getMetaModel() {
    return metaModel;
  }

  public void setMetaModel(MetaModel metaModel) {
    this.metaModel = metaModel;
  }

  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public List<PrintLine> getPrintLineList() {
    return printLineList;
  }

  public void setPrintLineList(List<PrintLine> printLineList) {
    this.printLineList = printLineList;
  }

  // Creates the list on first use, then calls setPrint so the owning side matches. If the line
  // were appended without setPrint, its print reference would stay null and it would be saved with
  // no link to this Print.
  public void addPrintLineListItem(PrintLine item) {
    if (getPrintLineList() == null) {
      setPrintLineList(new ArrayList<PrintLine>());
    }
    getPrintLineList().add(item);
    item.setPrint(this);
  }

  // Does nothing when the list was never created. The removed line keeps its reference to this
  // Print, but orphanRemoval deletes it when the Print is flushed.
  public void removePrintLineListItem(PrintLine item) {
    if (getPrintLineList() == null) {
      return;
    }
    getPrintLineList().remove(item);
  }

  // Empties the existing list instead of replacing it, so orphanRemoval deletes every former line
  // when the Print is flushed.
  public void clearPrintLineList() {
    if (getPrintLineList() != null) {
      getPrintLineList().clear();
    }
  }

  public Language getLanguage() {
    return language;
  }

  public void setLanguage(Language language) {
    this.language = language;
  }

  public Boolean getHidePrintSettings() {
    // A null column reads as false. The other Boolean, Integer, Long and BigDecimal getters below
    // apply the same null-to-default rule.
    return hidePrintSettings == null ? Boolean.FALSE : hidePrintSettings;
  }

  public void setHidePrintSettings(Boolean hidePrintSettings) {
    this.hidePrintSettings = hidePrintSettings;
  }

  public String getFormatSelect() {
    return formatSelect;
  }

  public void setFormatSelect(String formatSelect) {
    this.formatSelect = formatSelect;
  }

  public Integer getDisplayTypeSelect() {
    // The ternary mixes int with Integer, so the result is unboxed to int and then boxed again. A
    // null field yields 0.
    return displayTypeSelect == null ? 0 : displayTypeSelect;
  }

  public void setDisplayTypeSelect(Integer displayTypeSelect) {
    this.displayTypeSelect = displayTypeSelect;
  }

  public Boolean getIsEditable() {
    return isEditable == null ? Boolean.FALSE : isEditable;
  }

  public void setIsEditable(Boolean isEditable) {
    this.isEditable = isEditable;
  }

  public Boolean getAttach() {
    return attach == null ? Boolean.FALSE : attach;
  }

  public void setAttach(Boolean attach) {
    this.attach = attach;
  }

  public String getMetaFileField() {
    return metaFileField;
  }

  public void setMetaFileField(String metaFileField) {
    this.metaFileField = metaFileField;
  }

  public Long getObjectId() {
    // The int literal and the Long promote the ternary to long, so a null objectId reads as 0L.
    // Unboxing happens only on the non-null branch.
    return objectId == null ? 0 : objectId;
  }

  public void setObjectId(Long objectId) {
    this.objectId = objectId;
  }

  public Set<Print> getPrintSet() {
    return printSet;
  }

  public void setPrintSet(Set<Print> printSet) {
    this.printSet = printSet;
  }

  // Duplicates are judged by equals below. The same instance added twice is kept once, but two
  // different unsaved Prints, both with null ids, never compare equal, so both stay in the set.
  public void addPrintSetItem(Print item) {
    if (getPrintSet() == null) {
      setPrintSet(new HashSet<>());
    }
    getPrintSet().add(item);
  }

  public void removePrintSetItem(Print item) {
    if (getPrintSet() == null) {
      return;
    }
    getPrintSet().remove(item);
  }

  public void clearPrintSet() {
    if (getPrintSet() != null) {
      getPrintSet().clear();
    }
  }

  public Boolean getIsFooterUnderLine() {
    return isFooterUnderLine == null ? Boolean.FALSE : isFooterUnderLine;
  }

  public void setIsFooterUnderLine(Boolean isFooterUnderLine) {
    this.isFooterUnderLine = isFooterUnderLine;
  }

  public BigDecimal getFooterFontSize() {
    return footerFontSize == null ? BigDecimal.ZERO : footerFontSize;
  }

  public void setFooterFontSize(BigDecimal footerFontSize) {
    this.footerFontSize = footerFontSize;
  }

  public String getFooterTextAlignment() {
    return footerTextAlignment;
  }

  public void setFooterTextAlignment(String footerTextAlignment) {
    this.footerTextAlignment = footerTextAlignment;
  }

  public String getFooterFontType() {
    return footerFontType;
  }

  public void setFooterFontType(String footerFontType) {
    this.footerFontType = footerFontType;
  }

  public String getPrintPdfHeader() {
    return printPdfHeader;
  }

  public void setPrintPdfHeader(String printPdfHeader) {
    this.printPdfHeader = printPdfHeader;
  }

  public String getPrintPdfFooter() {
    return printPdfFooter;
  }

  public void setPrintPdfFooter(String printPdfFooter) {
    this.printPdfFooter = printPdfFooter;
  }

  public Integer getLogoPositionSelect() {
    return logoPositionSelect == null ? 0 : logoPositionSelect;
  }

  public void setLogoPositionSelect(Integer logoPositionSelect) {
    this.logoPositionSelect = logoPositionSelect;
  }

  public String getFooterFontColor() {
    return footerFontColor;
  }

  public void setFooterFontColor(String footerFontColor) {
    this.footerFontColor = footerFontColor;
  }

  public String getHeaderContentWidth() {
    return headerContentWidth;
  }

  public void setHeaderContentWidth(String headerContentWidth) {
    this.headerContentWidth = headerContentWidth;
  }

  public String getLogoWidth() {
    return logoWidth;
  }

  public void setLogoWidth(String logoWidth) {
    this.logoWidth = logoWidth;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two Prints are equal only when they are the same object or share a non-null id. For example,
  // ids 5 and 5 match, while 5 and null do not.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Print)) {
      return false;
    }
    final Print other = (Print) obj;
    // Two distinct unsaved Prints count as different, so new instances stay apart in collections
    // until the sequence gives them ids.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash keeps an instance in the same HashSet bucket before and after persisting
  // assigns its id, so a set filled with unsaved Prints can still find them afterwards.
  @Override
  public int hashCode() {
    return 31;
  }

  // Lists scalar columns only and reads no association, LOB or JSON field. omitNullValues drops a
  // null id or null Strings, while the defaulting getters always yield a value.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("documentName", getDocumentName())
        .add("hidePrintSettings", getHidePrintSettings())
        .add("formatSelect", getFormatSelect())
        .add("displayTypeSelect", getDisplayTypeSelect())
        .add("isEditable", getIsEditable())
        .add("attach", getAttach())
        .add("metaFileField", getMetaFileField())
        .add("objectId", getObjectId())
        .add("isFooterUnderLine", getIsFooterUnderLine())
        .add("footerFontSize", getFooterFontSize())
        .add("footerTextAlignment", getFooterTextAlignment())
        .omitNullValues()
        .toString();
  }
}
