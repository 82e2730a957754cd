/*
 * Gives the add-card and card-editor screens' generated view bindings a second set of property
 * names. Each name is a getter that returns one of the binding's own views, so code written
 * against those names reaches the real views. It also aliases the editor click-handler type and
 * exposes AddCardActivity's binding through a getBinding() function. Nothing is stored here: every
 * read goes straight to the binding field, so it yields the same view instance the binding already
 * holds.
 */
package com.brarotro.bfytb

import com.brarotro.bfytb.databinding.ActivityAddCardBinding
import com.brarotro.bfytb.databinding.ActivityEditorCardBinding

// The names the card screens give the views of their bindings.
internal val ActivityAddCardBinding.addPic get() = addCardHeaderContainer
/**
 * Each getter runs on every access and returns the binding's field itself, so a listener or text
 * set through one of these names lands on that exact view.
 */
internal val ActivityAddCardBinding.bntBack get() = backImg
internal val ActivityAddCardBinding.bntBaocun get() = cardNumberTitle
internal val ActivityAddCardBinding.bntCompanyAdd get() = flipCardIcon
internal val ActivityAddCardBinding.bntEmailAdd get() = frontCardIcon
internal val ActivityAddCardBinding.bntPhoneAdd get() = page1AddIcon
internal val ActivityAddCardBinding.bntPic get() = page1DeleteIcon
internal val ActivityAddCardBinding.cardList get() = pageFrontNavItemsRv
internal val ActivityAddCardBinding.remarks get() = pageFrontPictureTv
internal val ActivityAddCardBinding.numberInput get() = pageFrontTextTv
internal val ActivityAddCardBinding.itemList get() = pageNavItemsRv
internal val ActivityAddCardBinding.phoneList get() = pagerRv
internal val ActivityAddCardBinding.saveText get() = page1SaveIcon
internal val ActivityAddCardBinding.main get() = root

/**
 * The editor binding has its own set. Names shared with the add-card binding, such as bntBack,
 * itemList, cardList and main, resolve by receiver type. For example, bntBack is backImg on
 * ActivityAddCardBinding but addCardCloseImg on ActivityEditorCardBinding.
 */
internal val ActivityEditorCardBinding.bntBack get() = addCardCloseImg
internal val ActivityEditorCardBinding.bntDelete get() = headerLayout
internal val ActivityEditorCardBinding.bntEditor get() = cardToTb
internal val ActivityEditorCardBinding.bntShare get() = cancelTv
internal val ActivityEditorCardBinding.itemList get() = optionsRv
internal val ActivityEditorCardBinding.myCard get() = dialogContainer
internal val ActivityEditorCardBinding.cardList get() = pagesRv
internal val ActivityEditorCardBinding.cardImage get() = cardToTbBack
internal val ActivityEditorCardBinding.dateText get() = dialogTitleTv
internal val ActivityEditorCardBinding.timeText get() = okTv
internal val ActivityEditorCardBinding.statusText get() = titleTv
internal val ActivityEditorCardBinding.phoneText get() = infoTv
internal val ActivityEditorCardBinding.priceText get() = hintTv
internal val ActivityEditorCardBinding.totalText get() = actionTv
internal val ActivityEditorCardBinding.main get() = root

/** The card detail's click handler under the name EditorCardActivity uses. */
typealias EditorClickHandler = EditorCardClickHandler

/** AddCardActionHandler reads the binding through the Java-style getter name. */
internal fun AddCardActivity.getBinding() = binding
