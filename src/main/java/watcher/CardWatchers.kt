package watcher

import app.contact.watcher.EmailPhoneWatcher

// The card rows' watchers under the names EmailAdapter and PhoneAdapter use.
typealias EmailTextWatcher = EmailPhoneWatcher
typealias ContactWatcher = EmailPhoneWatcher
typealias LayoutClickListener = LayoutToggleListener
