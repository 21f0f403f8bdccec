package com.draviza.mall.model;

/** A legacy model whose JSON keys differ from its property names: pairs of property name, JSON key. */
public interface SPModel {
    String[] replaceKeyFromPropertyName();
}
