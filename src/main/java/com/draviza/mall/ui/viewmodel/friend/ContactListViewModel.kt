package com.draviza.mall.ui.viewmodel.friend

import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.FragmentContactListBinding

/** The friend list page loads its contacts through the IM list view itself; nothing is requested here. */
class ContactListViewModel : BaseViewModel<FragmentContactListBinding>()
