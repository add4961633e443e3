/*
 * Inner list of the nested privacy structure, holding PrivacyListBeanSubListItem entries directly.
 */
package com.tortera.aismapp.data.bean

class PrivacyListBeanSubList : ArrayList<PrivacyListBeanSubListItem>()
