/*
 * Persists a reusable print template as a JPA entity in table BASE_PRINT_TEMPLATE. It holds the
 * same kinds of header, footer and logo settings as Print, plus a name, a model default path and
 * linked BirtTemplate records. The PrintTemplateLine side owns the content lines, so
 * addPrintTemplateLineListItem appends a line and sets its printTemplate back-reference in the
 * same call. A self-referencing set groups sub-templates. The null-defaulting getters, the
 * id-based equals and the constant hashCode follow the same rules as in Print.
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
 * Indexes on the name and the three many-to-one foreign-key columns serve lookups by those values.
 */
@Entity
@Table(
    name = "BASE_PRINT_TEMPLATE",
    indexes = {
      @Index(columnList = "name"),
      @Index(columnList = "meta_model"),
      @Index(columnList = "company"),
      @Index(columnList = "language")
    })
public class PrintTemplate extends AuditableModel {

  // With allocationSize 1, each new template takes exactly the next BASE_PRINT_TEMPLATE_SEQ value
  // as its id.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_PRINT_TEMPLATE_SEQ")
  @SequenceGenerator(
      name = "BASE_PRINT_TEMPLATE_SEQ",
      sequenceName = "BASE_PRINT_TEMPLATE_SEQ",
      allocationSize = 1)
  private Long id;

  @Widget(title = "Name")
  @NameColumn
  private String name;

  @Widget(title = "Model")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaModel metaModel;

  @Widget(title = "Document name")
  private String documentName;

  @Widget(title = "Company")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  // The printTemplate field on PrintTemplateLine owns this association, and lines load sorted by
  // their sequence field. CascadeType.ALL saves and deletes the lines together with the template,
  // and orphanRemoval deletes any line dropped from the list.
  @Widget(title = "Content lines")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "printTemplate",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  @OrderBy("sequence")
  private List<PrintTemplateLine> printTemplateLineList;

  @Widget(title = "Language")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Language language;

  // The template owns the join table to BirtTemplate. Persist and merge cascade to the linked
  // BirtTemplates, while removing an entry from the set drops only its link row.
  @Widget(title = "Birt templates")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<BirtTemplate> birtTemplateSet;

  @Widget(title = "Hide print settings")
  private Boolean hidePrintSettings = Boolean.FALSE;

  @Widget(title = "Format", selection = "base.print.template.format.select")
  private String formatSelect;

  // A new template starts at 1, but getDisplayTypeSelect turns a null column into 0. So a template
  // built in code and a row holding null report different display types.
  @Widget(title = "Display type", selection = "base.print.display.type.select")
  private Integer displayTypeSelect = 1;

  @Widget(title = "Editable")
  private Boolean isEditable = Boolean.FALSE;

  @Widget(title = "Attach")
  private Boolean attach = Boolean.FALSE;

  @Widget(title = "File field name")
  private String metaFileField;

  // The template owns this self-referencing link table. Persist and merge cascade to the
  // sub-templates, but removing one from the set deletes only the link row.
  @Widget(title = "Print template sublist")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<PrintTemplate> printTemplateSet;

  // The model default path is stored as a large text object and marked for lazy fetch, so the
  // provider may leave it out when it loads the row.
  @Widget(title = "Model default Path")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String metaModelDefaultPath;

  @Widget(title = "UnderLine")
  private Boolean isFooterUnderLine = Boolean.FALSE;

  @Widget(title = "Font Size")
  private BigDecimal footerFontSize = BigDecimal.ZERO;

  @Widget(title = "Text Alignment", selection = "base.print.settings.footer.text.alignment.select")
  private String footerTextAlignment;

  @Widget(title = "Font Type", selection = "base.print.settings.footer.font.select")
  private String footerFontType;

  @Widget(title = "Template Header")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String printTemplatePdfHeader;

  @Widget(title = "Template Footer", multiline = true)
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String printTemplatePdfFooter;

  @Widget(title = "Company Logo position", selection = "printing.setting.logo.position")
  private Integer logoPositionSelect = 0;

  @Widget(title = "Font Color", selection = "base.print.settings.footer.font.color.select")
  private String footerFontColor;

  @Widget(title = "Header Content Width")
  private String headerContentWidth;

  @Widget(title = "Company Logo Width")
  private String logoWidth;

  // The json column type is mapped onto a plain String, so the content is neither parsed nor
  // checked here.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // JPA needs this no-argument constructor to build instances from rows; every field keeps its
  // declared default.
  public PrintTemplate() {}

  // Sets only the name. The id stays null, so the new template equals no other instance until it
  // is persisted.
  public PrintTemplate(String name) {
    this.name = name;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public MetaModel getMetaModel() {
    return metaModel;
  }

  public void setMetaModel(MetaModel metaModel) {
    this.metaModel = metaModel;
  }

  public String getDocumentName() {
    return documentName;
  }

  public void setDocumentName(String documentName) {
    this.documentName = documentName;
  }

  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public List<PrintTemplateLine> getPrintTemplateLineList() {
    return printTemplateLineList;
  }

  public void setPrintTemplateLineList(List<PrintTemplateLine> printTemplateLineList) {
    this.printTemplateLineList = printTemplateLineList;
  }

  // Creates the list on first use, then calls setPrintTemplate so the owning side matches. A line
  // appended without that call would be saved with a null printTemplate and no link to this
  // template.
  public void addPrintTemplateLineListItem(PrintTemplateLine item) {
    if (getPrintTemplateLineList() == null) {
      setPrintTemplateLineList(new ArrayList<PrintTemplateLine>());
    }
    getPrintTemplateLineList().add(item);
    item.setPrintTemplate(this);
  }

  // Does nothing when the list was never created. orphanRemoval deletes the removed line at flush,
  // even though its back-reference still points here.
  public void removePrintTemplateLineListItem(PrintTemplateLine item) {
    if (getPrintTemplateLineList() == null) {
      return;
    }
    getPrintTemplateLineList().remove(item);
  }

  // Empties the existing list instead of replacing it, so orphanRemoval deletes every former line
  // at flush.
  public void clearPrintTemplateLineList() {
    if (getPrintTemplateLineList() != null) {
      getPrintTemplateLineList().clear();
    }
  }

  public Language getLanguage() {
    return language;
  }

  public void setLanguage(Language language) {
    this.language = language;
  }

  public Set<BirtTemplate> getBirtTemplateSet() {
    return birtTemplateSet;
  }

  public void setBirtTemplateSet(Set<BirtTemplate> birtTemplateSet) {
    this.birtTemplateSet = birtTemplateSet;
  }

  // Creates the HashSet on first use. BirtTemplate's equals and hashCode decide duplicates.
  // Nothing is set on the BirtTemplate, because this side owns the join table.
  public void addBirtTemplateSetItem(BirtTemplate item) {
    if (getBirtTemplateSet() == null) {
      setBirtTemplateSet(new HashSet<>());
    }
    getBirtTemplateSet().add(item);
  }

  // A no-op when the set is null. Only the link is dropped; the BirtTemplate itself is left
  // untouched.
  public void removeBirtTemplateSetItem(BirtTemplate item) {
    if (getBirtTemplateSet() == null) {
      return;
    }
    getBirtTemplateSet().remove(item);
  }

  public void clearBirtTemplateSet() {
    if (getBirtTemplateSet() != null) {
      getBirtTemplateSet().clear();
    }
  }

  public Boolean getHidePrintSettings() {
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
    // A null field yields 0 rather than the field's initial value of 1. The ternary unboxes to int
    // and then boxes the result again.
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

  public Set<PrintTemplate> getPrintTemplateSet() {
    return printTemplateSet;
  }

  public void setPrintTemplateSet(Set<PrintTemplate> printTemplateSet) {
    this.printTemplateSet = printTemplateSet;
  }

  // Duplicates are judged by equals below. Adding the same instance twice keeps one entry, while
  // two separate unsaved templates both stay because their null ids never match.
  public void addPrintTemplateSetItem(PrintTemplate item) {
    if (getPrintTemplateSet() == null) {
      setPrintTemplateSet(new HashSet<>());
    }
    getPrintTemplateSet().add(item);
  }

  public void removePrintTemplateSetItem(PrintTemplate item) {
    if (getPrintTemplateSet() == null) {
      return;
    }
    getPrintTemplateSet().remove(item);
  }

  public void clearPrintTemplateSet() {
    if (getPrintTemplateSet() != null) {
      getPrintTemplateSet().clear();
    }
  }

  public String getMetaModelDefaultPath() {
    return metaModelDefaultPath;
  }

  public void setMetaModelDefaultPath(String metaModelDefaultPath) {
    this.metaModelDefaultPath = metaModelDefaultPath;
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

  public String getPrintTemplatePdfHeader() {
    return printTemplatePdfHeader;
  }

  public void setPrintTemplatePdfHeader(String printTemplatePdfHeader) {
    this.printTemplatePdfHeader = printTemplatePdfHeader;
  }

  public String getPrintTemplatePdfFooter() {
    return printTemplatePdfFooter;
  }

  public void setPrintTemplatePdfFooter(String printTemplatePdfFooter) {
    this.printTemplatePdfFooter = printTemplatePdfFooter;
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

  // Equal only when both are the same object or carry the same non-null id. For example, ids 7 and
  // 7 match, while null and null match only for the very same instance.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PrintTemplate)) {
      return false;
    }
    final PrintTemplate other = (PrintTemplate) obj;
    // Two distinct unsaved templates count as different, so separate new instances stay apart in
    // sets until each receives a sequence id.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash means assigning an id on persist does not move an instance to another HashSet
  // bucket, so sets built before saving still find their members.
  @Override
  public int hashCode() {
    return 31;
  }

  // Like Print's toString, but it adds the name and has no objectId. It reads no association, LOB
  // or JSON field, and omitNullValues skips a null id or null Strings.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("name", getName())
        .add("documentName", getDocumentName())
        .add("hidePrintSettings", getHidePrintSettings())
        .add("formatSelect", getFormatSelect())
        .add("displayTypeSelect", getDisplayTypeSelect())
        .add("isEditable", getIsEditable())
        .add("attach", getAttach())
        .add("metaFileField", getMetaFileField())
        .add("isFooterUnderLine", getIsFooterUnderLine())
        .add("footerFontSize", getFooterFontSize())
        .add("footerTextAlignment", getFooterTextAlignment())
        .omitNullValues()
        .toString();
  }
}
